/*
 * Opens an account page: openUrl2 starts the activity from BillingIntents.createAccountIntent,
 * built on the base router's context with the id and title the presenter's openDetails passes in.
 */
package app.ui;

import android.content.Context;

public final class BillingAccountListingRouter
        extends BaseRouter
        implements BillingAccountListingContract.Router
{
    protected BillingIntents router;

    public BillingAccountListingRouter( Context context, BillingIntents router )
    {
        super( context );
        this.router = router;
    }

    @Override
    public final
    void openUrl2( String id,
                   String title )
    {
        mContext.startActivity( BillingIntents.createAccountIntent( mContext, id, title ) );
    }
}

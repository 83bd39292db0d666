/*
 * Holds one account's id and name and, on each click, hands them with the captured view holder to
 * the static AccountViewHolder.onAccountClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.allbillingaccountlisting.BillingAccountListingPage;

public final class BillingAccountClickListener
        implements View.OnClickListener
{
    private final BillingAccountListingPage.AccountViewHolder listener;
    private final String accountId;
    private final String accountName;

    public BillingAccountClickListener( BillingAccountListingPage.AccountViewHolder listener,
                                        String accountId, String accountName )
    {
        this.listener = listener;
        // Id and name are captured once, so reusing this listener for another account would still
        // report these values.
        this.accountId = accountId;
        this.accountName = accountName;
    }

    @Override
    public final
    void onClick( View v )
    {
        BillingAccountListingPage.AccountViewHolder.onAccountClick( this.listener, this.accountId, this.accountName );
    }
}

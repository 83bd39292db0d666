/*
 * Opens bill details from the scanner screen: openBillDetails builds an intent with
 * BillingIntents.createBillDetailsIntent from the base router's context, the formatter and the
 * bill id, then starts it.
 */
package app.ui;

import android.content.Context;

public final class BarcodeBillScannerRouter
        extends BaseRouter
        implements BarcodeBillScannerContract.Router
{
    protected BillingIntents router;

    public BarcodeBillScannerRouter( Context context, BillingIntents router )
    {
        super( context );
        this.router = router;
    }

    @Override
    public final
    void openBillDetails( AmountFormatter formatter, String billId )
    {
        mContext.startActivity( BillingIntents.createBillDetailsIntent( mContext, formatter, billId, null ) );
    }
}

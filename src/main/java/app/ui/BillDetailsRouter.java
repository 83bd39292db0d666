/*
 * Opens the bill details screen by asking the shared intent factory for an intent and starting it
 * from the router's context.
 */
package app.ui;

import android.content.Context;

public final class BillDetailsRouter extends BaseRouter implements BillsContract.BillsRouter {
    protected BillingIntents intentFactory;
    protected boolean withBack;

    public BillDetailsRouter(Context context, BillingIntents intentFactory, boolean withBack) {
        super(context);

        this.intentFactory = intentFactory;
        this.withBack = withBack;
    }

    @Override
    public final void openBillDetails(String billId, String billingAccountId, String billingAccountName) {
        // The withBack flag fixed in the constructor goes into every intent, and the last argument
        // is always false.
        mContext.startActivity(intentFactory.createBillDetailsIntent(mContext, billId, billingAccountId, billingAccountName, this.withBack, false));
    }
}

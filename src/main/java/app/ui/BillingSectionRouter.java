/*
 * Creates the card views of the billing overview and opens the billing-accounts screen. Each call
 * goes to a static BillingIntents method with the context held by BaseRouter.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

public final class BillingSectionRouter extends BaseRouter implements BillingSectionContract.Router {
    protected final BillingIntents factory;

    public BillingSectionRouter(Context context, BillingIntents billingIntents) {
        super(context);
        this.factory = billingIntents;
    }

    @Override
    public final ViewGroup createUnpaidBillsCard(Object obj, BillViewBinder billViewBinder) {
        // The false flag is fixed here, while the scope and binder come from the presenter.
        return BillingIntents.createUnpaidBillsCard(this.mContext, false, obj, billViewBinder);
    }

    @Override
    public final ViewGroup createPaidBillsCard() {
        // The paid-bills card gets the same fixed false flag.
        return BillingIntents.createPaidBillsCard(this.mContext, false);
    }

    @Override
    public final ViewGroup createEbillCard(ViewGroup viewGroup) {
        return BillingIntents.createEbillCard(this.mContext, viewGroup);
    }

    @Override
    public final ViewGroup createPayForOtherBillsCard(ViewGroup viewGroup) {
        return BillingIntents.createPayForOtherBillsCard(this.mContext, viewGroup);
    }

    @Override
    public final ViewGroup createSubscriptionsCard() {
        return BillingIntents.createSubscriptionsCard(this.mContext);
    }

    @Override
    public final ViewGroup createDevicesCard(ViewGroup viewGroup) {
        return BillingIntents.createDevicesCard(this.mContext, viewGroup);
    }

    @Override
    public final ViewGroup createProcessingBillsCard() {
        return BillingIntents.createProcessingBillsCard(this.mContext);
    }

    @Override
    public final void openBillingAccounts() {
        // Both extra intent arguments are null, and the activity starts from the router's context.
        this.mContext.startActivity(BillingIntents.createBillingAccountsIntent(this.mContext, null, null));
    }
}

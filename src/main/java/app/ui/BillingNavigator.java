/*
 * Starts bill and billing-account activities from the stored context, building intents through
 * BillingIntents. openBill passes the bill id, its account id and account name, plus the isCompact
 * flag that subclasses can override.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;

public class BillingNavigator extends BaseRouter implements UnpaidBillsContract.Router {
    protected BillingIntents intentFactory;

    public BillingNavigator(Context context, BillingIntents billingIntents) {
        super(context);
        this.intentFactory = billingIntents;
    }

    @Override
    public final void openBill(UnpaidBill unpaidBill) {
        // Requires a bill with a non-null billing account; otherwise getBillingAccount() throws
        // NullPointerException here.
        Intent intent = this.intentFactory.createBillIntent(this.mContext, unpaidBill.getId(), unpaidBill.getBillingAccount().getId(), unpaidBill.getBillingAccount().getName(), isCompact(), false);
        this.mContext.startActivity(intent);
    }

    @Override
    public final void openBillingAccount(BillingAccountInfo.BillingAccountData billingAccountData) {
        this.mContext.startActivity(BillingIntents.createAccountIntent(this.mContext, billingAccountData));
    }

    /**
     * Returns false here; ReadOnlyBillingNavigator overrides it to return true.
     */
    protected boolean isCompact() {
        return false;
    }
}

/*
 * Opens a billing account's screen by building an intent from the account's id and name and
 * starting it from the router's context.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;

public final class BillingAccountRouter extends BaseRouter implements BillingAccountsContract.Router {
    protected BillingIntents factory;

    public BillingAccountRouter(Context context, BillingIntents billingIntents) {
        super(context);

        this.factory = billingIntents;
    }

    @Override
    public final void openBillingAccount(BillingAccount billingAccount) {
        // Only the id and name go to the intent factory, and a null account throws a
        // NullPointerException here.
        mContext.startActivity(factory.createBillingAccountIntent(mContext, billingAccount.getId(), billingAccount.getName()));
    }
}

/*
 * Turns taps on the all-bills screen into activity launches. A month tap opens that month's bills
 * and an account tap opens that billing account. Each launch builds an Intent with the injected
 * BillingBuilder and starts it from the router's context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import com.meldalio.oneapp.billing.data.entity.BillingMonth;

public final class AllBillsRouter extends BaseRouter implements PaidBillsContract.PaidBillsNavigation {

    protected BillingBuilder builder;

    public AllBillsRouter(Context context, BillingBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public void onMonthClick(BillingMonth month) {
        // The final false flag is what sets this apart from PaidBillsRouter, which passes true for
        // the same call.
        final Intent intent = builder.createBillsMonthIntent(mContext, month.year, month.month, false);
        mContext.startActivity(intent);
    }

    @Override
    public void onAccountClick(BillingAccountsAndAmount account) {
        // The target screen gets the account's id and name only.
        final Intent intent = builder.createBillingAccountIntent(mContext, account.getId(), account.getName());
        mContext.startActivity(intent);
    }
}

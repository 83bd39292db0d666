/*
 * Navigation for paid bills: a month tap opens that month's bills through BillingBuilder and the
 * router's context. Account taps do nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import com.meldalio.oneapp.billing.data.entity.BillingMonth;

public final class PaidBillsRouter extends BaseRouter implements PaidBillsContract.PaidBillsNavigation {

    protected BillingBuilder builder;
    protected BillingNavigator navigator;

    public PaidBillsRouter(Context context, BillingBuilder builder, BillingNavigator navigator) {
        super(context);
        this.builder = builder;
        this.navigator = navigator;
    }

    @Override
    public void onMonthClick(BillingMonth month) {
        // Passes true as the final flag, where AllBillsRouter passes false for the same month
        // intent.
        final Intent intent = builder.createBillsMonthIntent(mContext, month.year, month.month, true);
        mContext.startActivity(intent);
    }

    @Override
    public void onAccountClick(BillingAccountsAndAmount account) {
        // No account drill down for paid bills.
    }
}

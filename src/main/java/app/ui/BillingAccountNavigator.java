/*
 * Starts the bill detail and balance detail screens from the given context, using BillingIntents
 * to build the bill intent and PaymentNavigator to build the balance intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

public final class BillingAccountNavigator extends BaseRouter implements BillingAccountContract.BillingAccountRouter {
    protected BillingIntents builder;
    PaymentNavigator intentFactory;

    public BillingAccountNavigator(Context activity, BillingIntents builder, PaymentNavigator intentFactory) {
        super(activity);
        this.builder = builder;
        this.intentFactory = intentFactory;
    }

    @Override
    public final void openBillDetail(DetailedBill bill) {
        // The bill and its billing account must be non-null; the bill id, account id and account
        // name go into the intent, with both trailing flags false.
        Intent intent = builder.createBillIntent(mContext, bill.getId(), bill.getBillingAccount().getId(),
                bill.getBillingAccount().getName(), false, false);
        mContext.startActivity(intent);
    }

    @Override
    public final void openBalanceDetail(List<? extends AmountDueItem> depositsCharges, Money total) {
        mContext.startActivity(intentFactory.createBillsIntent(mContext, depositsCharges, total));
    }
}

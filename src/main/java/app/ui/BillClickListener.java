/*
 * Click handler for a bill row: it keeps the bill and the activity's actions from bind time and,
 * on each click, asks that activity's presenter to show the bill.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.billingAccountDetail.BillingAccountActivity;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;

public final class BillClickListener implements View.OnClickListener {
    private final DetailedBill detailedBill;
    private final BillingAccountActivity.AccountActions actions;

    @Override
    public final void onClick(View view) {
        BillingAccountActivity.getPresenter(this.actions.activity).showBill(detailedBill);
    }

    public BillClickListener(BillingAccountActivity.AccountActions actions, DetailedBill bill) {
        this.actions = actions;
        detailedBill = bill;
    }
}

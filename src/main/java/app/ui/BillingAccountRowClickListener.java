/*
 * Click handler for one billing-account row on the account selection screen. It captures the
 * activity, the row view and the account when it is built, and passes all three to the activity's
 * static onAccountRowClicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;
import com.meldalio.oneapp.billing.components.selectbillingaccount.elements.RadioButtonRowView;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;

public final class BillingAccountRowClickListener implements View.OnClickListener {

    private final SelectBillingAccountActivity activity;
    private final RadioButtonRowView row;
    private final BillingAccount account;

    public BillingAccountRowClickListener(final SelectBillingAccountActivity activity, final RadioButtonRowView row, final BillingAccount account) {
        this.activity = activity;
        this.row = row;
        this.account = account;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked View is ignored and the row captured at construction is passed instead, so
        // each row needs its own listener.
        SelectBillingAccountActivity.onAccountRowClicked(this.activity, this.row, this.account);
    }
}

/*
 * Click handler that passes each click to the selection activity's static handleClick with the
 * activity captured at construction, not the clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;

public final class SelectBillingAccountClickListener implements View.OnClickListener {

    private final SelectBillingAccountActivity activity;

    public SelectBillingAccountClickListener(final SelectBillingAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        SelectBillingAccountActivity.handleClick(this.activity);
    }
}

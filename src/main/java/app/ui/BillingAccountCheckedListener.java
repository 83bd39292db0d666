/*
 * Forwards checkbox changes for one tagged list entry to the static
 * BillingAccountListView.onItemCheckedChanged, passing the owning view, the tagged value fixed at
 * construction and the new checked state.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.billing.components.unpaidbillswidget.BillingAccountListView;

public final class BillingAccountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final TaggedValue value;
    private final BillingAccountListView view;

    public BillingAccountCheckedListener(BillingAccountListView billingAccountListView, TaggedValue taggedValue) {
        this.view = billingAccountListView;
        this.value = taggedValue;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BillingAccountListView.onItemCheckedChanged(this.view, this.value, isChecked);
    }
}

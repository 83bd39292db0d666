/*
 * Turns an Android check box change into a call to UnpaidBillListView.onItemCheckedChanged,
 * passing the list view and the handler value fixed at construction; the CompoundButton that fired
 * is not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillListView;

public final class UnpaidBillListCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final UnpaidBillListView listView;
    private final TaggedValue handler;

    public UnpaidBillListCheckListener(UnpaidBillListView listView, TaggedValue handler) {
        this.listView = listView;
        this.handler = handler;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UnpaidBillListView.onItemCheckedChanged(listView, handler, isChecked);
    }
}

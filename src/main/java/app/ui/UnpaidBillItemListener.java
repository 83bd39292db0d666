/*
 * Bridges a per-bill check change from the unpaid bill list to the widget: the bill and its new
 * checked state go to UnpaidBillsWidget.onBillChecked with the held widget instance.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillListView;
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;

public final class UnpaidBillItemListener implements UnpaidBillListView.SelectionListener {

    private final UnpaidBillsWidget widget;

    public UnpaidBillItemListener(UnpaidBillsWidget widget) {
        this.widget = widget;
    }

    @Override public void onBillCheckedChanged(UnpaidBill unpaidBill, boolean isChecked) {
        UnpaidBillsWidget.onBillChecked(widget, unpaidBill, isChecked);
    }
}

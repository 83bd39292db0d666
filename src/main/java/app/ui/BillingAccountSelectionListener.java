/*
 * Adapts a billing account list's selection callback to the unpaid bills widget: each change of
 * the selected flag is passed, with the held widget, to UnpaidBillsWidget.onBillingAccountChecked.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.unpaidbillswidget.BillingAccountListView;
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;

public final class BillingAccountSelectionListener implements BillingAccountListView.SelectionListener {

    private final UnpaidBillsWidget widget;

    public BillingAccountSelectionListener(UnpaidBillsWidget widget) {
        this.widget = widget;
    }

    @Override public void onSelectionChanged(boolean isSelected) {
        UnpaidBillsWidget.onBillingAccountChecked(widget, isSelected);
    }
}

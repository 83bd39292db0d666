/*
 * Ties one month item view to a click. Each click calls the static
 * PaidBillsWidget.onMonthItemClick with the captured widget and item view; the view the click
 * arrived on is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget;
import com.meldalio.oneapp.billing.components.paidbillswidget.elements.BillingMonthItemView;

public final class PaidBillsMonthItemClickListener implements View.OnClickListener {
    private final PaidBillsWidget widget;
    private final BillingMonthItemView itemView;

    public PaidBillsMonthItemClickListener(PaidBillsWidget paidBillsWidget, BillingMonthItemView billingMonthItemView) {
        this.widget = paidBillsWidget;
        this.itemView = billingMonthItemView;
    }

    @Override
    public void onClick(View view) {
        PaidBillsWidget.onMonthItemClick(this.widget, this.itemView);
    }
}

/*
 * Forwards any click to the static PaidBillsWidget.onWidgetClick for the widget given at
 * construction. Which view was clicked is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget;

public final class PaidBillsWidgetClickListener implements View.OnClickListener {
    private final PaidBillsWidget widget;

    public PaidBillsWidgetClickListener(PaidBillsWidget paidBillsWidget) {
        this.widget = paidBillsWidget;
    }

    @Override
    public void onClick(View view) {
        PaidBillsWidget.onWidgetClick(this.widget);
    }
}

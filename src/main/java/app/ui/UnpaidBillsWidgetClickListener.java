/*
 * Handles taps by calling UnpaidBillsWidget.toggleNotPayableInfo for the held widget; the clicked
 * View argument is ignored, so one instance can serve any view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;

public final class UnpaidBillsWidgetClickListener implements View.OnClickListener {

    private final UnpaidBillsWidget widget;

    public UnpaidBillsWidgetClickListener(UnpaidBillsWidget widget) {
        this.widget = widget;
    }

    @Override public void onClick(View v) {
        UnpaidBillsWidget.toggleNotPayableInfo(widget);
    }
}

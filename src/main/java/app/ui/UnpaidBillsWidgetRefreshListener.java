/*
 * On each click, requests a refresh through UnpaidBillsWidget.onRefreshRequested with the widget
 * given at construction; which view was clicked makes no difference.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;

public final class UnpaidBillsWidgetRefreshListener implements View.OnClickListener {

    private final UnpaidBillsWidget widget;

    public UnpaidBillsWidgetRefreshListener(UnpaidBillsWidget widget) {
        this.widget = widget;
    }

    @Override public void onClick(View v) {
        UnpaidBillsWidget.onRefreshRequested(widget);
    }
}

/*
 * Receives a selected month index from a stream and passes it, with the widget and month list
 * captured at construction, to PaidBillsWidget.onMonthIndexSelected. Because the types are raw, an
 * item that is not an Integer fails the cast at runtime.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class PaidBillsMonthIndexConsumer implements Consumer {
    private final PaidBillsWidget widget;
    private final List months;

    public PaidBillsMonthIndexConsumer(PaidBillsWidget paidBillsWidget, List list) {
        this.widget = paidBillsWidget;
        this.months = list;
    }

    @Override
    public void accept(Object obj) {
        PaidBillsWidget.onMonthIndexSelected(this.widget, this.months, (Integer) obj);
    }
}

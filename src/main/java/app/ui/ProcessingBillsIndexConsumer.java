/*
 * Consumer of selected indexes in the processing-bills widget. Each item is cast to Integer and
 * passed, with the bill list captured at construction, to the widget's static onBillIndexSelected.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.processingbillswidget.ProcessingBillsWidgetView;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ProcessingBillsIndexConsumer implements Consumer {

    private final ProcessingBillsWidgetView widget;
    private final List bills;

    public ProcessingBillsIndexConsumer(final ProcessingBillsWidgetView handler, final List bills) {
        this.widget = handler;
        this.bills = bills;
    }

    @Override
    public final void accept(final Object index) {
        ProcessingBillsWidgetView.onBillIndexSelected(this.widget, this.bills, (Integer) index);
    }
}

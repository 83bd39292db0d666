/*
 * Click handler for one bill in the processing-bills widget. The widget and bill are captured when
 * it is built, and each click passes them to the widget's static onBillClicked, ignoring the
 * clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.processingbillswidget.ProcessingBillsWidgetView;
import com.meldalio.oneapp.billing.data.entity.bill.Bill;

public final class ProcessingBillClickListener implements View.OnClickListener {

    private final ProcessingBillsWidgetView widget;
    private final Bill bill;

    public ProcessingBillClickListener(final ProcessingBillsWidgetView handler, final Bill bill) {
        this.widget = handler;
        this.bill = bill;
    }

    @Override
    public final void onClick(final View view) {
        ProcessingBillsWidgetView.onBillClicked(this.widget, this.bill);
    }
}

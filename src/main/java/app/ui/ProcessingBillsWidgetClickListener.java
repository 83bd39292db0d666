/*
 * Click handler for the processing-bills widget as a whole. Each click calls the widget's static
 * onWidgetClicked with the widget captured at construction, not the clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.processingbillswidget.ProcessingBillsWidgetView;

public final class ProcessingBillsWidgetClickListener implements View.OnClickListener {

    private final ProcessingBillsWidgetView widget;

    public ProcessingBillsWidgetClickListener(final ProcessingBillsWidgetView handler) {
        this.widget = handler;
    }

    @Override
    public final void onClick(final View view) {
        ProcessingBillsWidgetView.onWidgetClicked(this.widget);
    }
}

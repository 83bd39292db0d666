/*
 * Field injection helpers for the processing-bills widget. One method writes the billing builder
 * and the other the translator straight into the widget's fields.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.processingbillswidget.ProcessingBillsWidgetView;

import dagger.MembersInjector;

public final class ProcessingBillsWidgetInjector {
    public static void injectBillingBuilder(ProcessingBillsWidgetView processingBillsWidgetView, BillingBuilder billingBuilder) {
        processingBillsWidgetView.mBillingBuilder = billingBuilder;
    }

    public static void injectLanguageService(ProcessingBillsWidgetView processingBillsWidgetView, Translator translator) {
        processingBillsWidgetView.mLanguageService = translator;
    }
}

/*
 * Static setters that write a BillingBuilder and a LanguageService directly into a
 * PaidBillsWidget's fields. Each field stays unset until its setter is called.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget;

import dagger.MembersInjector;

public class PaidBillsWidget_MembersInjector {
    public static void injectMBuilder(PaidBillsWidget paidBillsWidget, BillingBuilder billingBuilder) {
        paidBillsWidget.mBuilder = billingBuilder;
    }

    public static void injectMLanguageService(PaidBillsWidget paidBillsWidget, LanguageService languageService) {
        paidBillsWidget.mLanguageService = languageService;
    }
}

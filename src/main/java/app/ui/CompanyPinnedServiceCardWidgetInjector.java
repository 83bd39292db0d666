/*
 * Static setters that write a ScreenFactory2 into the widget's service builder field and a
 * Translator into its language service field. The widget's fields are assigned directly.
 */
package app.ui;

import com.meldalio.oneapp.service.components.companypinnedservicecard.CompanyPinnedServiceCardWidget;

import dagger.MembersInjector;

public final class CompanyPinnedServiceCardWidgetInjector {
    public static void injectMServiceBuilder(CompanyPinnedServiceCardWidget companyPinnedServiceCardWidget, ScreenFactory2 screenFactory2) {
        companyPinnedServiceCardWidget.mServiceBuilder = screenFactory2;
    }

    public static void injectMLanguageService(CompanyPinnedServiceCardWidget companyPinnedServiceCardWidget, Translator translator) {
        companyPinnedServiceCardWidget.mLanguageService = translator;
    }
}

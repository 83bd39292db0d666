/*
 * Static field injectors for the residential billing page. One sets its billing builder and the
 * other its translator, each by direct field assignment.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;

import dagger.MembersInjector;

public final class ResidentialBillingPageInjector {
    public static void injectBuilder(ResidentialBillingPage residentialBillingPage, BillingBuilder billingBuilder) {
        residentialBillingPage.mBuilder = billingBuilder;
    }

    public static void injectLanguageService(ResidentialBillingPage residentialBillingPage, Translator translator) {
        residentialBillingPage.mLanguageService = translator;
    }
}

/*
 * Static setters that place a ScreenFactory2 and a Translator into the matching fields of a
 * CompanyDetailsActivity. Each call overwrites whatever the field held before.
 */
package app.ui;

import com.meldalio.oneapp.service.components.companyoverview.CompanyDetailsActivity;

import dagger.MembersInjector;

public final class CompanyDetailsActivityInjector {
    public static void injectMBuilder(CompanyDetailsActivity companyDetailsActivity, ScreenFactory2 screenFactory2) {
        companyDetailsActivity.mBuilder = screenFactory2;
    }

    public static void injectMLanguageService(CompanyDetailsActivity companyDetailsActivity, Translator translator) {
        companyDetailsActivity.mLanguageService = translator;
    }
}

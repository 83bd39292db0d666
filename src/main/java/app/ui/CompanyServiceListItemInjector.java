/*
 * Static setter that writes a Translator into the mLanguageService field of a
 * CompanyServiceOverviewListItemView.
 */
package app.ui;

import com.meldalio.oneapp.service.components.companyoverview.elements.CompanyServiceOverviewListItemView;

import dagger.MembersInjector;

public final class CompanyServiceListItemInjector {
    public static void injectMLanguageService(CompanyServiceOverviewListItemView companyServiceOverviewListItemView, Translator translator) {
        companyServiceOverviewListItemView.mLanguageService = translator;
    }
}

/*
 * Each static method writes one dependency straight into a CompanyInfoItemView field, giving the
 * item view its ServiceBuilder and Translator without constructor parameters; null is stored as
 * given.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.companyinfoitem.CompanyInfoItemView;

import dagger.MembersInjector;

@SuppressWarnings({"DefaultFileTemplate", "WeakerAccess"})
public final class CompanyInfoItemViewInjector {
    public static void injectBuilder(CompanyInfoItemView companyInfoItemView, ServiceBuilder serviceBuilder) {
        companyInfoItemView.mBuilder = serviceBuilder;
    }

    public static void injectLanguageService(CompanyInfoItemView companyInfoItemView, Translator translator) {
        companyInfoItemView.mLanguageService = translator;
    }
}

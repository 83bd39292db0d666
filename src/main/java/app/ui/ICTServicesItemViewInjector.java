/*
 * Each static method writes one dependency straight into an ICTServicesItemView field, giving the
 * item view its ServiceBuilder and Translator without constructor parameters; null is stored as
 * given.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.ictservicesitem.ICTServicesItemView;

import dagger.MembersInjector;

@SuppressWarnings({"DefaultFileTemplate", "WeakerAccess"})
public final class ICTServicesItemViewInjector {
    public static void injectBuilder(ICTServicesItemView iCTServicesItemView, ServiceBuilder serviceBuilder) {
        iCTServicesItemView.mBuilder = serviceBuilder;
    }

    public static void injectLanguageService(ICTServicesItemView iCTServicesItemView, Translator translator) {
        iCTServicesItemView.mLanguageService = translator;
    }
}

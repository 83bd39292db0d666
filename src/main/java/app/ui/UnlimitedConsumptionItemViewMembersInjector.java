/*
 * Static injectors for an UnlimitedConsumptionItemView, each assigning one dependency to one
 * field. CallListUseCase goes to mServiceDataManager, IServiceCmsSettingsProvider to
 * mServiceCmsSettings, and Translator to mLanguageService. They check nothing and are independent,
 * so any call order gives the same result.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.UnlimitedConsumptionItemView;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import dagger.MembersInjector;

public final class UnlimitedConsumptionItemViewMembersInjector {
    public static void injectServiceDataManager(UnlimitedConsumptionItemView instance, CallListUseCase callListUseCase) {
        instance.mServiceDataManager = callListUseCase;
    }

    public static void injectServiceCmsSettings(UnlimitedConsumptionItemView instance, IServiceCmsSettingsProvider iServiceCmsSettingsProvider) {
        instance.mServiceCmsSettings = iServiceCmsSettingsProvider;
    }

    public static void injectLanguageService(UnlimitedConsumptionItemView instance, Translator translator) {
        instance.mLanguageService = translator;
    }
}

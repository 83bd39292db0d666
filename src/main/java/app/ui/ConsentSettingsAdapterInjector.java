/*
 * Static setters that write a translator and a CMS settings provider straight into the matching
 * fields of a consent settings adapter. Each call replaces the field's earlier value and does no
 * null check.
 */
package app.ui;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsRouter;
import dagger.MembersInjector;

public final class ConsentSettingsAdapterInjector {
    public static void injectLanguageService(ConsentSettingsRouter.ConsentSettingsAdapter consentSettingsAdapter, Translator translator) {
        consentSettingsAdapter.mLanguageService = translator;
    }

    public static void injectSettingCmsSettingsProvider(ConsentSettingsRouter.ConsentSettingsAdapter consentSettingsAdapter, ISettingCmsSettingsProvider iSettingCmsSettingsProvider) {
        consentSettingsAdapter.mSettingCmsSettingsProvider = iSettingCmsSettingsProvider;
    }
}

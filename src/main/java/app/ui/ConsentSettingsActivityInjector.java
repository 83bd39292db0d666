/*
 * Static setters that write a settings configuration, a consent repository and a CMS settings
 * provider into the matching fields of a ConsentSettingsActivity. Each one assigns a single field
 * directly with no check. Callers must pass the instance the activity should use, because each
 * call overwrites any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;
import dagger.MembersInjector;

public final class ConsentSettingsActivityInjector {
    public static void injectSettingBuilder(ConsentSettingsActivity consentSettingsActivity, SettingsConfig settingsConfig) {
        consentSettingsActivity.mSettingBuilder = settingsConfig;
    }

    public static void injectConsentModelStream(ConsentSettingsActivity consentSettingsActivity, ConsentRepository consentRepository) {
        consentSettingsActivity.mConsentModelStream = consentRepository;
    }

    public static void injectSettingCmsSettingsProvider(ConsentSettingsActivity consentSettingsActivity, ISettingCmsSettingsProvider iSettingCmsSettingsProvider) {
        consentSettingsActivity.mSettingCmsSettingsProvider = iSettingCmsSettingsProvider;
    }
}

/*
 * Static injection helper that writes the given translator straight into a
 * SettingsLandingCardItemView's languageService field, replacing whatever it held.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.settingsandprofile.elements.SettingsLandingCardItemView;
import dagger.MembersInjector;

public final class SettingsLandingCardItemMembersInjector {
    public static void injectLanguageService(SettingsLandingCardItemView settingsLandingCardItemView, Translator translator) {
        settingsLandingCardItemView.languageService = translator;
    }
}

/*
 * Static injection helper that writes the given Environment straight into a
 * SettingsLandingDebugCardItemView's mEnvironment field, replacing whatever it held.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.settingsandprofile.elements.SettingsLandingDebugCardItemView;
import dagger.MembersInjector;

public final class SettingsLandingDebugCardItemMembersInjector {
    public static void injectEnvironment(SettingsLandingDebugCardItemView settingsLandingDebugCardItemView, Environment environment) {
        settingsLandingDebugCardItemView.mEnvironment = environment;
    }
}

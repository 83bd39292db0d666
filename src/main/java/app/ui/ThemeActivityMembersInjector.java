/*
 * Static injection helper that writes a SettingsConfig into ThemeActivity's mSettingBuilder field,
 * replacing whatever it held.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.theme.ThemeActivity;
import dagger.MembersInjector;

public final class ThemeActivityMembersInjector {
    public static void injectSettingBuilder(ThemeActivity themeActivity, SettingsConfig settingsBuilder) {
        themeActivity.mSettingBuilder = settingsBuilder;
    }
}

/*
 * Static injection helper that writes a SettingsNavigator into TvPinResetActivity's
 * mSettingBuilder field, replacing whatever it held.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.tvpinreset.TvPinResetActivity;
import dagger.MembersInjector;

public final class TvPinResetActivityMembersInjector {
    public static void injectSettingBuilder(TvPinResetActivity tvPinResetActivity, SettingsNavigator newSettingsBuilder) {
        tvPinResetActivity.mSettingBuilder = newSettingsBuilder;
    }
}

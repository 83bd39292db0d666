/*
 * Static setter that assigns a settings navigator to the HgwDetailActivity's builder field,
 * replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.hgwconsent.detail.HgwDetailActivity;
import dagger.MembersInjector;

public final class HgwDetailActivityInjector {
    public static void injectBuilder(HgwDetailActivity hgwDetailActivity, SettingsNavigator settingsNavigator) {
        hgwDetailActivity.mBuilder = settingsNavigator;
    }
}

/*
 * Static setter that writes a settings navigator directly into the HgwItemFragment's builder
 * field, overwriting any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.hgwconsent.HgwItemFragment;
import dagger.MembersInjector;

public final class HgwItemFragmentInjector {
    public static void injectBuilder(HgwItemFragment hgwItemFragment, SettingsNavigator settingsNavigator) {
        hgwItemFragment.mBuilder = settingsNavigator;
    }
}

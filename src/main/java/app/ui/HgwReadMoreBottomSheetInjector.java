/*
 * Static setter that puts a settings navigator into the builder field of the read-more bottom
 * sheet fragment, replacing whatever that field held before.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.hgwconsent.detail.readmoredetail.HgwReadMoreBottomSheetFragment;
import dagger.MembersInjector;

public final class HgwReadMoreBottomSheetInjector {
    public static void injectBuilder(HgwReadMoreBottomSheetFragment hgwReadMoreBottomSheetFragment, SettingsNavigator settingsNavigator) {
        hgwReadMoreBottomSheetFragment.mBuilder = settingsNavigator;
    }
}

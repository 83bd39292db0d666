/*
 * Static setters that write a settings navigator and a translator straight into the builder and
 * language service fields of an HgwMultipleUrlView. Each call overwrites the field without checks.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.hgwconsent.detail.multipleurldetail.HgwMultipleUrlView;
import dagger.MembersInjector;

public final class HgwMultipleUrlViewInjector {
    public static void injectBuilder(HgwMultipleUrlView hgwMultipleUrlView, SettingsNavigator settingsNavigator) {
        hgwMultipleUrlView.mBuilder = settingsNavigator;
    }

    public static void injectLanguageService(HgwMultipleUrlView hgwMultipleUrlView, Translator translator) {
        hgwMultipleUrlView.mLanguageService = translator;
    }
}

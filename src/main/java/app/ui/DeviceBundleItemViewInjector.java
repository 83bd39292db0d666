/*
 * Writes the given language service straight into a DeviceBundleItemView's mLanguageService field;
 * nothing else on the view changes.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.cmdupfront.items.DeviceBundleItemView;
import dagger.MembersInjector;

public final class DeviceBundleItemViewInjector {
    public static void injectLanguageService(DeviceBundleItemView deviceBundleItemView, LanguageService languageService) {
        deviceBundleItemView.mLanguageService = languageService;
    }
}

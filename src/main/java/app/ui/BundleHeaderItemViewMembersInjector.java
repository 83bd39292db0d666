/*
 * Static setter that writes the language service straight into BundleHeaderItemView's
 * mLanguageService field, so that field must be reachable from this package.
 */
package app.ui;

import com.meldalio.oneapp.service.components.landing.elements.BundleHeaderItemView;
import dagger.MembersInjector;

public final class BundleHeaderItemViewMembersInjector {
    public static void injectLanguageService(BundleHeaderItemView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}

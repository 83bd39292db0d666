/*
 * Member-injection helper that writes the given Translator straight into the
 * DownloadStateManager's mLanguageService field.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.DownloadStateManager;
import dagger.MembersInjector;

public final class DownloadStateManagerInjector {
    public static void injectLanguageService(DownloadStateManager instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}

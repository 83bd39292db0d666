/*
 * Writes the given Translator directly into an AppButton's mLanguageService field and holds no
 * state.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppButton;
import dagger.MembersInjector;

public final class AppButtonInjector {

    public static void setLanguageService(AppButton instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }

}

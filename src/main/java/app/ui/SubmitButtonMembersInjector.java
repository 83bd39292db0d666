/*
 * A static helper that stores the given Translator directly in the submit button's
 * mLanguageService field.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.SubmitButton;
import dagger.MembersInjector;

public final class SubmitButtonMembersInjector {
    public static void injectLanguageService(SubmitButton target, Translator languageService) {
        target.mLanguageService = languageService;
    }
}

/*
 * A static helper that stores the given Translator directly in the button's mLanguageService
 * field.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.CtaActionButton;
import dagger.MembersInjector;

public final class CtaActionButtonMembersInjector {
    public static void injectLanguageService(CtaActionButton target, Translator languageService) {
        target.mLanguageService = languageService;
    }
}

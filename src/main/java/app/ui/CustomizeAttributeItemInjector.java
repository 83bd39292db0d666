/*
 * Static member-injection step that stores the given Translator directly in the mLanguageService
 * field of a CustomizeAttributeItemView.
 */
package app.ui;

import com.meldalio.oneapp.service.widgets.CustomizeAttributeItemView;
import dagger.MembersInjector;

public final class CustomizeAttributeItemInjector {
    public static void injectLanguageService(CustomizeAttributeItemView customizeAttributeItemView, Translator translator) {
        customizeAttributeItemView.mLanguageService = translator;
    }
}

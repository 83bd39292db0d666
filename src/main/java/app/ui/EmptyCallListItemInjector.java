/*
 * Static member-injection helper that stores a Translator in an EmptyCallListItemView's
 * mLanguageService field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.elements.EmptyCallListItemView;

import dagger.MembersInjector;

public final class EmptyCallListItemInjector {
    public static void injectLanguageService(EmptyCallListItemView view, Translator translator) {
        view.mLanguageService = translator;
    }
}

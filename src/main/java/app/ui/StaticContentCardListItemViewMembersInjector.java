/*
 * Static injector that writes a Translator into a StaticContentCardListItemView's mLanguageService
 * field, without checks.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;

import dagger.MembersInjector;

public final class StaticContentCardListItemViewMembersInjector {
    public static void injectLanguageService(StaticContentCardListItemView instance, Translator translator) {
        instance.mLanguageService = translator;
    }
}

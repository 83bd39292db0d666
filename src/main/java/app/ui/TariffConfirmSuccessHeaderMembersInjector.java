/*
 * Static injector that stores a Translator in a TariffConfirmSuccessHeaderListItemView's
 * mLanguageService field, without checks.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.TariffConfirmSuccessHeaderListItemView;

import dagger.MembersInjector;

public final class TariffConfirmSuccessHeaderMembersInjector {
    public static void injectLanguageService(TariffConfirmSuccessHeaderListItemView instance, Translator translator) {
        instance.mLanguageService = translator;
    }
}

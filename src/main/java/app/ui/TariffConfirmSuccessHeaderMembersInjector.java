package app.ui;

import com.meldalio.oneapp.service.elements.TariffConfirmSuccessHeaderListItemView;

import app.ui.mrq;

/**
 * Writes the translator directly into the header item view's field.
 */
public final class TariffConfirmSuccessHeaderMembersInjector implements mrq<TariffConfirmSuccessHeaderListItemView> {
    public static void injectLanguageService(TariffConfirmSuccessHeaderListItemView instance, Translator translator) {
        instance.mLanguageService = translator;
    }
}

/*
 * Static injectors for a TariffConfirmSuccessCompletedListItemView. One stores a Translator in
 * mLanguageService and the other a DateFormatUtil in mDateFormatUtil. Neither checks its
 * arguments, so the order of the calls does not matter.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.TariffConfirmSuccessCompletedListItemView;

import dagger.MembersInjector;

public final class TariffConfirmSuccessCompletedMembersInjector {
    public static void injectLanguageService(TariffConfirmSuccessCompletedListItemView instance, Translator translator) {
        instance.mLanguageService = translator;
    }

    public static void injectDateFormatUtil(TariffConfirmSuccessCompletedListItemView instance, DateFormatUtil dateFormatUtil) {
        instance.mDateFormatUtil = dateFormatUtil;
    }
}

/*
 * Static setters that write a Translator and a LocalizedNumberFormat straight into the matching
 * fields of an AppAmountEditText; each is independent, so they may run in any order.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppAmountEditText;
import dagger.MembersInjector;

public final class AppAmountEditTextInjector {

    public static void setLanguageService(AppAmountEditText instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }

    public static void setLocaleBasedDecimalSeparator(AppAmountEditText instance, LocalizedNumberFormat localeBasedDecimalSeparator) {
        instance.mLocaleBasedDecimalSeparator = localeBasedDecimalSeparator;
    }

}

/*
 * Static setters that write dependencies into CreditCardSettingsActivity fields, one field per
 * method; those fields stay unset until these are called.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;
import dagger.MembersInjector;

public final class CreditCardSettingsInjector {

    public static void setPaymentBuilder(CreditCardSettingsActivity activity, PaymentAttacher paymentBuilder) {
        activity.mPaymentBuilder = paymentBuilder;
    }

    public static void setLanguageService(CreditCardSettingsActivity activity, Translator languageService) {
        activity.mLanguageService = languageService;
    }
}

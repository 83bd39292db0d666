/*
 * Injection helpers that write a PaymentNavigator into mBuilder and a Translator into
 * mLanguageService on an AdditionalInfoCardView. The two setters touch separate fields, so their
 * call order does not matter, and neither checks for null.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.additionalinfocard.AdditionalInfoCardView;
import dagger.MembersInjector;

public final class AdditionalInfoCardInjector {
    public static void injectBuilder(AdditionalInfoCardView additionalInfoCardView, PaymentNavigator paymentNavigator) {
        additionalInfoCardView.mBuilder = paymentNavigator;
    }

    public static void injectLanguageService(AdditionalInfoCardView additionalInfoCardView, Translator translator) {
        additionalInfoCardView.mLanguageService = translator;
    }
}

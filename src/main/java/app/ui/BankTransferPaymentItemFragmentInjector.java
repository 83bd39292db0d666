/*
 * Static setters that put the payment builder, language service and analytics tracker straight
 * into the matching public fields of a BankTransferPaymentItemFragment; each call overwrites
 * whatever value the field held before.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;
import dagger.MembersInjector;

public final class BankTransferPaymentItemFragmentInjector {


    public static void injectPaymentBuilder(BankTransferPaymentItemFragment instance, PaymentAttacher paymentBuilder) {
        instance.mPaymentBuilder = paymentBuilder;
    }

    public static void injectLanguageService(BankTransferPaymentItemFragment instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }

    public static void injectAnalyticsUtil(BankTransferPaymentItemFragment instance, EventTracker analyticsUtil) {
        instance.mAnalyticsUtil = analyticsUtil;
    }
}

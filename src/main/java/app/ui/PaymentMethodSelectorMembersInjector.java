/*
 * Static setters that fill a PaymentMethodSelectorView's navigator, event tracker and translator
 * fields one at a time. Each setter writes its field directly with no check, so the view keeps
 * whatever was last passed, null included.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;
import dagger.MembersInjector;

public final class PaymentMethodSelectorMembersInjector {
    public static void injectPaymentBuilder(PaymentMethodSelectorView paymentMethodSelectorView, PaymentNavigator paymentNavigator) {
        paymentMethodSelectorView.mPaymentBuilder = paymentNavigator;
    }

    public static void injectAnalyticsUtil(PaymentMethodSelectorView paymentMethodSelectorView, EventTracker eventTracker) {
        paymentMethodSelectorView.mAnalyticsUtil = eventTracker;
    }

    public static void injectLanguageService(PaymentMethodSelectorView paymentMethodSelectorView, Translator translator) {
        paymentMethodSelectorView.mLanguageService = translator;
    }
}

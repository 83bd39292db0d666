/*
 * Static setters that write dependencies straight into the fields of a
 * DefaultPaymentMethodCardView. Each method assigns exactly one field and checks nothing, so the
 * calls are independent and can run in any order.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.DefaultPaymentMethodCardView;

import dagger.MembersInjector;

public final class DefaultPaymentMethodCardViewMembersInjector {
    public static void injectPaymentBuilder(DefaultPaymentMethodCardView instance, PaymentNavigator paymentNavigator) {
        instance.mPaymentBuilder = paymentNavigator;
    }

    public static void injectLanguageService(DefaultPaymentMethodCardView instance, Translator translator) {
        instance.mLanguageService = translator;
    }

    public static void injectDateFormatUtil(DefaultPaymentMethodCardView instance, DateFormatUtil dateFormatUtil) {
        instance.mDateFormatUtil = dateFormatUtil;
    }
}

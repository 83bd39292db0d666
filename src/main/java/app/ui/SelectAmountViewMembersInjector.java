/*
 * Static setters that each write one dependency (PaymentAttacher, EventTracker, Environment) into
 * its own field of an already-built SelectAmountView. Each setter touches only its own field, so
 * their call order does not matter.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;

public final class SelectAmountViewMembersInjector implements FieldInjector<SelectAmountView> {
    public static void injectPaymentBuilder(SelectAmountView instance, PaymentAttacher paymentBuilder) {
        instance.paymentBuilder = paymentBuilder;
    }

    public static void injectAnalyticsUtil(SelectAmountView instance, EventTracker analyticsUtil) {
        instance.mAnalyticsUtil = analyticsUtil;
    }

    public static void injectEnvironment(SelectAmountView instance, Environment environment) {
        instance.mEnvironment = environment;
    }
}

/*
 * Static setters that write a JuvoPaymentMethodView's paymentBuilder and mAnalyticsUtil fields
 * directly. They must run before the view uses either field.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;
import dagger.MembersInjector;

public final class JuvoPaymentMethodViewMembersInjector {
    public static void injectPaymentBuilder(JuvoPaymentMethodView view, PaymentAttacher paymentBuilder) {
        view.paymentBuilder = paymentBuilder;
    }

    public static void injectMAnalyticsUtil(JuvoPaymentMethodView view, EventTracker mAnalyticsUtil) {
        view.mAnalyticsUtil = mAnalyticsUtil;
    }
}

/*
 * Static setters that assign a payment attacher and an event tracker directly into a method view's
 * fields; each call only assigns the value it is given.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;
import dagger.MembersInjector;

public final class JuvoLoanMethodViewMembersInjector {
    public static void injectPaymentBuilder(JuvoLoanMethodView juvoLoanMethodView, PaymentAttacher paymentAttacher) {
        juvoLoanMethodView.paymentBuilder = paymentAttacher;
    }

    public static void injectAnalyticsUtil(JuvoLoanMethodView juvoLoanMethodView, EventTracker eventTracker) {
        juvoLoanMethodView.mAnalyticsUtil = eventTracker;
    }
}

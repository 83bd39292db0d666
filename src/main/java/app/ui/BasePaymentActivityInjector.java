/*
 * Static setter that puts a PaymentAttacher into BasePaymentActivity's public mPaymentBuilder
 * field.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.basepayment.BasePaymentActivity;
import dagger.MembersInjector;

public final class BasePaymentActivityInjector {


    public static void injectPaymentBuilder(BasePaymentActivity instance, PaymentAttacher paymentBuilder) {
        instance.mPaymentBuilder = paymentBuilder;
    }
}

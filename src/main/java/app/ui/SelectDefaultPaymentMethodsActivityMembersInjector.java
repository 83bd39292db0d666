/*
 * Static setter that writes a PaymentAttacher into the mPaymentBuilder field of an
 * already-constructed SelectDefaultPaymentMethodsActivity, ready for the activity to read.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.SelectDefaultPaymentMethodsActivity;

public final class SelectDefaultPaymentMethodsActivityMembersInjector implements FieldInjector<SelectDefaultPaymentMethodsActivity> {
    public static void injectPaymentBuilder(SelectDefaultPaymentMethodsActivity instance, PaymentAttacher paymentBuilder) {
        instance.mPaymentBuilder = paymentBuilder;
    }
}

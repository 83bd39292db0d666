/*
 * Static setter that writes a PaymentAttacher into the mPaymentBuilder field of an
 * already-constructed DeleteSuccessActivity, ready for the activity to read.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.paymentmethod.delete.success.DeleteSuccessActivity;

public final class DeleteSuccessActivityMembersInjector implements FieldInjector<DeleteSuccessActivity> {
    public static void injectPaymentBuilder(DeleteSuccessActivity instance, PaymentAttacher paymentBuilder) {
        instance.mPaymentBuilder = paymentBuilder;
    }
}

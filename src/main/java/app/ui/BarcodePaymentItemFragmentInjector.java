/*
 * Assigns a PaymentNavigator straight into the mPaymentBuilder field of a
 * BarcodePaymentItemFragment, so it can be used for member injection.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.bankpayment.barcode.BarcodePaymentItemFragment;
import dagger.MembersInjector;

public final class BarcodePaymentItemFragmentInjector
{
    public static void injectPaymentBuilder(BarcodePaymentItemFragment instance, PaymentNavigator mPaymentBuilder)
    {
        instance.mPaymentBuilder = mPaymentBuilder;
    }
}

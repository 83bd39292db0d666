/*
 * Injection helper that writes the given PaymentNavigator straight into the fragment's
 * mPaymentBuilder field, replacing any earlier value without a null check.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import dagger.MembersInjector;

public final class AddNewCreditCardInjector {
    public static void injectPaymentBuilder(AddNewCreditCardFragment addNewCreditCardFragment, PaymentNavigator paymentNavigator) {
        addNewCreditCardFragment.mPaymentBuilder = paymentNavigator;
    }
}

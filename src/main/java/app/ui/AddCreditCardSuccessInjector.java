/*
 * Assigns a PaymentNavigator straight into the mPaymentBuilder field of an
 * AddNewCreditCardSuccessActivity, so it can be used for member injection.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.addnewcreditcardsuccess.AddNewCreditCardSuccessActivity;
import dagger.MembersInjector;

public final class AddCreditCardSuccessInjector
{
    public static void injectPaymentBuilder(AddNewCreditCardSuccessActivity instance, PaymentNavigator mPaymentBuilder)
    {
        instance.mPaymentBuilder = mPaymentBuilder;
    }
}

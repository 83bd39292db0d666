/*
 * Assigns the given PaymentNavigator to the activity's mPaymentBuilder field, replacing any
 * earlier value; the class keeps no state of its own.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.addbillingaddress.AddBillingAddressActivity;
import dagger.MembersInjector;

public final class AddBillingAddressActivityInjector
{
  public static void injectPaymentBuilder(AddBillingAddressActivity paramAddBillingAddressActivity, PaymentNavigator paramPaymentNavigator)
  {
    paramAddBillingAddressActivity.mPaymentBuilder = paramPaymentNavigator;
  }
}

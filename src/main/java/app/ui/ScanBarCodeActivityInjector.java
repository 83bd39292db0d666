/*
 * Stores the given PaymentNavigator in the activity's mBuilder field, replacing any earlier value;
 * the class keeps no state.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.ScanBarCode.ScanBarCodeActivity;
import dagger.MembersInjector;

public final class ScanBarCodeActivityInjector
{
  public static void injectBuilder(ScanBarCodeActivity paramScanBarCodeActivity, PaymentNavigator paramPaymentNavigator)
  {
    paramScanBarCodeActivity.mBuilder = paramPaymentNavigator;
  }
}

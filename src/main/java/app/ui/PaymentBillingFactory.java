/*
 * Dagger factory that gets a PaymentNavigator from the PaymentModule, passing it a fresh value
 * from the PaymentAttacher provider on every get() call. Nothing is cached here, and a null from
 * the module becomes a NullPointerException.
 */
package app.ui;

import com.meldalio.oneapp.payment.di.PaymentModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentBillingFactory implements Factory {
  private final PaymentModule module;
  private final Provider<PaymentAttacher> stateSource;
  
  /**
   * Private, so instances come only from create.
   */
  private PaymentBillingFactory(PaymentModule paramPaymentModule, Provider<PaymentAttacher> paramProvider) {
    this.module = paramPaymentModule;
    this.stateSource = paramProvider;
  }
  
  public static Factory<PaymentNavigator> create(PaymentModule paramPaymentModule, Provider<PaymentAttacher> paramProvider) {
    return new PaymentBillingFactory(paramPaymentModule, paramProvider);
  }
  
  @Override
  public final Object get() {
    PaymentNavigator paymentNavigator = this.module.providePaymentNavigator(this.stateSource.get());
    if (paymentNavigator != null)
      return paymentNavigator; 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}

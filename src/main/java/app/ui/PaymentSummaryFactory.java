/*
 * Dagger factory whose get() asks the module for a PaymentSummary, handing it the PaymentSource
 * provider wrapped as a Lazy; a null result throws a NullPointerException.
 */
package app.ui;

import com.meldalio.oneapp.payment.di.PaymentModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentSummaryFactory implements Factory {
  private final PaymentModule module;
  
  private final Provider<PaymentSource> source;
  
  private PaymentSummaryFactory(PaymentModule paramPaymentModule, Provider<PaymentSource> paramProvider) {
    this.module = paramPaymentModule;
    this.source = paramProvider;
  }
  
  public static Factory<PaymentSummary> create(PaymentModule paramPaymentModule, Provider<PaymentSource> paramProvider) {
    return new PaymentSummaryFactory(paramPaymentModule, paramProvider);
  }
  
  /**
   * DoubleCheck.lazy builds a new Lazy on each get(); that Lazy calls source.get() at most once,
   * on its own first get(), and then returns the cached value.
   */
  @Override
  public final Object get() {
    // The source provider is passed through DoubleCheck.lazy instead of being read with get().
    PaymentSummary paymentSummary = this.module.providePaymentSummary(DoubleCheck.lazy(this.source));
    if (paymentSummary != null)
      return paymentSummary; 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}

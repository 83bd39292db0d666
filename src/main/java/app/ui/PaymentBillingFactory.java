package app.ui;

import com.meldalio.oneapp.payment.di.PaymentModule;

import app.ui.mrp;
import app.ui.ncs;

/**
 * Builds a PaymentNavigator through the payment module on every get(), first pulling a fresh
 * PaymentAttacher from stateSource.
 */
public final class PaymentBillingFactory implements mrp {
  private final PaymentModule module;
  private final ncs<PaymentAttacher> stateSource;
  
  private PaymentBillingFactory(PaymentModule paramPaymentModule, ncs<PaymentAttacher> paramProvider) {
    this.module = paramPaymentModule;
    this.stateSource = paramProvider;
  }
  
  public static mrp<PaymentNavigator> create(PaymentModule paramPaymentModule, ncs<PaymentAttacher> paramProvider) {
    return new PaymentBillingFactory(paramPaymentModule, paramProvider);
  }
  
  @Override
  public final Object get() {
    PaymentNavigator paymentNavigator = this.module.providePaymentNavigator(this.stateSource.get());
    if (paymentNavigator != null)
      return paymentNavigator; 
    // A null from the module is rejected here, so get() never returns null.
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}

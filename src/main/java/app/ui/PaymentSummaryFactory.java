package app.ui;

import com.meldalio.oneapp.payment.di.PaymentModule;

import app.ui.mro;
import app.ui.mrp;
import app.ui.ncs;

/**
 * Builds a PaymentSummary through the payment module on every get(), rejecting a null result.
 */
public final class PaymentSummaryFactory implements mrp {
  private final PaymentModule module;
  
  private final ncs<PaymentSource> source;
  
  private PaymentSummaryFactory(PaymentModule paramPaymentModule, ncs<PaymentSource> paramProvider) {
    this.module = paramPaymentModule;
    this.source = paramProvider;
  }
  
  public static mrp<PaymentSummary> create(PaymentModule paramPaymentModule, ncs<PaymentSource> paramProvider) {
    return new PaymentSummaryFactory(paramPaymentModule, paramProvider);
  }
  
  @Override
  public final Object get() {
    // The source provider is passed through mro.ॱ instead of being read with get().
    PaymentSummary paymentSummary = this.module.providePaymentSummary(mro.ॱ(this.source));
    if (paymentSummary != null)
      return paymentSummary; 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}

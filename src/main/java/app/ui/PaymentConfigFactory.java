/*
 * Dagger factory that builds a PaymentConfig by calling the module with values from four
 * providers, read on each get() in the order context, sessionStore, gson, settingsStore. Results
 * are not cached here, and a null from the module throws a NullPointerException.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.payment.di.PaymentModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentConfigFactory implements Factory {
  private final Provider<Context> context;
  
  private final PaymentModule module;
  
  private final Provider<Gson> gson;
  
  /**
   * Supplies the AdConfig passed as the module's second argument.
   */
  private final Provider<AdConfig> sessionStore;
  
  /**
   * Supplies the Sha256Hasher passed as the module's fourth argument.
   */
  private final Provider<Sha256Hasher> settingsStore;
  
  private PaymentConfigFactory(PaymentModule paramPaymentModule, Provider<Context> paramProvider, Provider<AdConfig> paramProvider1, Provider<Gson> paramProvider2, Provider<Sha256Hasher> paramProvider3) {
    this.module = paramPaymentModule;
    this.context = paramProvider;
    this.sessionStore = paramProvider1;
    this.gson = paramProvider2;
    this.settingsStore = paramProvider3;
  }
  
  /**
   * The parameter order matches the constructor: module, then the Context, AdConfig, Gson and
   * Sha256Hasher providers.
   */
  public static Factory<PaymentConfig> create(PaymentModule paramPaymentModule, Provider<Context> paramProvider, Provider<AdConfig> paramProvider1, Provider<Gson> paramProvider2, Provider<Sha256Hasher> paramProvider3) {
    return new PaymentConfigFactory(paramPaymentModule, paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }
  
  @Override
  public final Object get() {
    PaymentConfig paymentConfig = this.module.providePaymentConfig(this.context.get(), this.sessionStore.get(), this.gson.get(), this.settingsStore.get());
    if (paymentConfig != null)
      return paymentConfig; 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}

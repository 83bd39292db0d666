/*
 * Builds an IAnalytics for the dependency graph by passing the current Environment,
 * MqttResourceHandler and Gson from their providers to the CoreModule's createAnalytics. The
 * constructor is private, so the static create is the only way in from outside. No built instance
 * is kept here: each get() resolves all three providers again and calls the module anew.
 */
package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.commons.mqtt.usage.analytics.IAnalytics;
import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<Environment> environmentProvider;
  private final Provider<MqttResourceHandler> mqttResourceHandlerProvider;
  private final Provider<Gson> gsonProvider;
  
  private AnalyticsFactory(CoreModule paramCoreModule, Provider<Environment> paramProvider, Provider<MqttResourceHandler> paramProvider1, Provider<Gson> paramProvider2)
  {
    this.module = paramCoreModule;
    this.environmentProvider = paramProvider;
    this.mqttResourceHandlerProvider = paramProvider1;
    this.gsonProvider = paramProvider2;
  }
  
  public static Factory<IAnalytics> create(CoreModule paramCoreModule, Provider<Environment> paramProvider, Provider<MqttResourceHandler> paramProvider1, Provider<Gson> paramProvider2)
  {
    return new AnalyticsFactory(paramCoreModule, paramProvider, paramProvider1, paramProvider2);
  }
  
  @Override
  public final Object get()
  {
    IAnalytics localIAnalytics = this.module.createAnalytics(this.environmentProvider.get(), this.mqttResourceHandlerProvider.get(), this.gsonProvider.get());
    // A null from the module fails right here with a NullPointerException, so it never reaches an
    // injection site.
    if (localIAnalytics == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localIAnalytics;
  }
}

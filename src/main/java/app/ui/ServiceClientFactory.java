/*
 * Creates a ServiceClient through the CoreModule's createServiceClient. It hands that method five
 * dependencies as dagger.Lazy wrappers and one HashProfileUtil resolved directly. Each get() wraps
 * the providers anew, so the first get() on any wrapper happens inside the client, not here.
 */
package app.ui;

import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider;
import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ServiceClientFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<IApiMonitoring> apiMonitoringProvider;
  private final Provider<IMqttSettingsProvider> mqttSettingsProvider;
  private final Provider<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider;
  /**
   * Provider of AnalyticsLogger2, passed fourth as a Lazy. SettingsManagerFactory's create returns
   * a Factory of this same type.
   */
  private final Provider<AnalyticsLogger2> serviceProvider;
  /**
   * Provider of CorePreferences, passed fifth as a Lazy.
   */
  private final Provider<CorePreferences> clientProvider;
  /**
   * Its get() runs before createServiceClient is entered, so a failure building HashProfileUtil
   * surfaces from this factory itself.
   */
  private final Provider<HashProfileUtil> loggerProvider;
  
  private ServiceClientFactory(CoreModule paramCoreModule, Provider<IApiMonitoring> paramProvider, Provider<IMqttSettingsProvider> paramProvider1, Provider<ICentralLoggingSettingsProvider> paramProvider2, Provider<AnalyticsLogger2> paramProvider3, Provider<CorePreferences> paramProvider4, Provider<HashProfileUtil> paramProvider5)
  {
    this.module = paramCoreModule;
    this.apiMonitoringProvider = paramProvider;
    this.mqttSettingsProvider = paramProvider1;
    this.centralLoggingSettingsProvider = paramProvider2;
    this.serviceProvider = paramProvider3;
    this.clientProvider = paramProvider4;
    this.loggerProvider = paramProvider5;
  }
  
  public static Factory<ServiceClient> create(CoreModule paramCoreModule, Provider<IApiMonitoring> paramProvider, Provider<IMqttSettingsProvider> paramProvider1, Provider<ICentralLoggingSettingsProvider> paramProvider2, Provider<AnalyticsLogger2> paramProvider3, Provider<CorePreferences> paramProvider4, Provider<HashProfileUtil> paramProvider5)
  {
    return new ServiceClientFactory(paramCoreModule, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  @Override
  public final Object get()
  {
    // Five dependencies go in wrapped by DoubleCheck.lazy, so none of them is resolved while the
    // client is built. Only HashProfileUtil is fetched eagerly. Changing a wrapped one to a direct
    // get() resolves it during construction.
    ServiceClient localServiceClient = this.module.createServiceClient(DoubleCheck.lazy(this.apiMonitoringProvider), DoubleCheck.lazy(this.mqttSettingsProvider), DoubleCheck.lazy(this.centralLoggingSettingsProvider), DoubleCheck.lazy(this.serviceProvider), DoubleCheck.lazy(this.clientProvider), this.loggerProvider.get());
    if (localServiceClient == null) {
      // A null ServiceClient fails here. The lazy dependencies may still be unresolved at that
      // point, so their own failures come later, on first use.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localServiceClient;
  }
}

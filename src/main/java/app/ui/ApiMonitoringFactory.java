/*
 * Supplies an IApiMonitoring by resolving five providers and passing their values to the
 * CoreModule's createApiMonitoring. Each get() resolves every provider and calls the module again,
 * so this class holds no built instance.
 */
package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.commons.mqtt.core.IMqttConnection;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiMonitoringFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<ICloak> cloakProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Environment> environmentProvider;
  private final Provider<MqttResourceHandler> mqttResourceHandlerProvider;
  private final Provider<IMqttConnection> mqttConnectionProvider;
  
  /**
   * The parameters come in the same order that createApiMonitoring takes its arguments: Gson,
   * Environment, ICloak, IMqttConnection, MqttResourceHandler. The fields are declared in another
   * order, which has no effect. When adding a dependency, keep create, this constructor and the
   * call in get() in step.
   */
  private ApiMonitoringFactory(CoreModule paramCoreModule, Provider<Gson> paramProvider, Provider<Environment> paramProvider1, Provider<ICloak> paramProvider2, Provider<IMqttConnection> paramProvider3, Provider<MqttResourceHandler> paramProvider4)
  {
    this.module = paramCoreModule;
    this.gsonProvider = paramProvider;
    this.environmentProvider = paramProvider1;
    this.cloakProvider = paramProvider2;
    this.mqttConnectionProvider = paramProvider3;
    this.mqttResourceHandlerProvider = paramProvider4;
  }
  
  public static Factory<IApiMonitoring> create(CoreModule paramCoreModule, Provider<Gson> paramProvider, Provider<Environment> paramProvider1, Provider<ICloak> paramProvider2, Provider<IMqttConnection> paramProvider3, Provider<MqttResourceHandler> paramProvider4)
  {
    return new ApiMonitoringFactory(paramCoreModule, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  @Override
  public final Object get()
  {
    IApiMonitoring localIApiMonitoring = this.module.createApiMonitoring(this.gsonProvider.get(), this.environmentProvider.get(), this.cloakProvider.get(), this.mqttConnectionProvider.get(), this.mqttResourceHandlerProvider.get());
    // Rejects a null result, so get() never hands null to an injection site.
    if (localIApiMonitoring == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localIApiMonitoring;
  }
}

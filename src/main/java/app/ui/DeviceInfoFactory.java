/*
 * Yields the NetworkInfo that the CoreModule's createNetworkInfo builds from the provided Context.
 * create is the only public way in, and each get() calls the module again.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<Context> contextProvider;
  
  private DeviceInfoFactory(CoreModule paramCoreModule, Provider<Context> paramProvider)
  {
    this.module = paramCoreModule;
    this.contextProvider = paramProvider;
  }
  
  public static Factory<NetworkInfo> create(CoreModule paramCoreModule, Provider<Context> paramProvider)
  {
    return new DeviceInfoFactory(paramCoreModule, paramProvider);
  }
  
  @Override
  public final Object get()
  {
    NetworkInfo localNetworkInfo = this.module.createNetworkInfo(this.contextProvider.get());
    // A null from the module stops here as a NullPointerException, so get() never returns null.
    if (localNetworkInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localNetworkInfo;
  }
}

/*
 * Builds a Network by passing the Context and AdConfig from their providers to the CoreModule's
 * createNetwork, resolving both providers anew on every get().
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AdConfig> adConfigProvider;
  
  private NetworkFactory(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<AdConfig> paramProvider1)
  {
    this.module = paramCoreModule;
    this.contextProvider = paramProvider;
    this.adConfigProvider = paramProvider1;
  }
  
  public static Factory<Network> create(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<AdConfig> paramProvider1)
  {
    return new NetworkFactory(paramCoreModule, paramProvider, paramProvider1);
  }
  
  @Override
  public final Object get()
  {
    Network localNetwork = this.module.createNetwork(this.contextProvider.get(), this.adConfigProvider.get());
    // Any null result is rejected before it can be injected, so code receiving a Network from this
    // factory can rely on it being non-null.
    if (localNetwork == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localNetwork;
  }
}

/*
 * Turns the provided Context into an okhttp3.CacheManager by calling the CoreModule's
 * createCacheManager. Nothing is cached in this class, so every get() fetches the Context and
 * builds again.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.di.CoreModule;

import okhttp3.CacheManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheManagerFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<Context> contextProvider;
  
  private CacheManagerFactory(CoreModule paramCoreModule, Provider<Context> paramProvider)
  {
    this.module = paramCoreModule;
    this.contextProvider = paramProvider;
  }
  
  public static Factory<CacheManager> create(CoreModule paramCoreModule, Provider<Context> paramProvider)
  {
    return new CacheManagerFactory(paramCoreModule, paramProvider);
  }
  
  @Override
  public final Object get()
  {
    CacheManager localCacheManager = this.module.createCacheManager(this.contextProvider.get());
    // Refuses a null CacheManager, so the failure happens at this factory rather than where the
    // object is injected.
    if (localCacheManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localCacheManager;
  }
}

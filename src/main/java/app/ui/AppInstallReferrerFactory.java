/*
 * Creates an AppInstallReferrer through the CoreModule's createAppInstallReferrer. It feeds that
 * method a Context, the Environment and a CrashLogger, drawn fresh from their providers on every
 * get(). The private constructor leaves create as the single entry point.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.di.CoreModule;
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppInstallReferrerFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Environment> environmentProvider;
  /**
   * Supplies the CrashLogger that get() passes third to createAppInstallReferrer. It is resolved
   * on each call, like the other two providers.
   */
  private final Provider<CrashLogger> referrerStoreProvider;
  
  private AppInstallReferrerFactory(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<Environment> paramProvider1, Provider<CrashLogger> paramProvider2)
  {
    this.module = paramCoreModule;
    this.contextProvider = paramProvider;
    this.environmentProvider = paramProvider1;
    this.referrerStoreProvider = paramProvider2;
  }
  
  public static Factory<AppInstallReferrer> create(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<Environment> paramProvider1, Provider<CrashLogger> paramProvider2)
  {
    return new AppInstallReferrerFactory(paramCoreModule, paramProvider, paramProvider1, paramProvider2);
  }
  
  @Override
  public final Object get()
  {
    AppInstallReferrer localAppInstallReferrer = this.module.createAppInstallReferrer(this.contextProvider.get(), this.environmentProvider.get(), this.referrerStoreProvider.get());
    // A null from the module is turned into a NullPointerException here, so callers of get() never
    // see null.
    if (localAppInstallReferrer == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localAppInstallReferrer;
  }
}

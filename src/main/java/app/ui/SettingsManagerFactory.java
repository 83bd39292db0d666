/*
 * Builds an AnalyticsLogger2 by calling the CoreModule's createAnalyticsLogger with a Context, an
 * AdConfig, a lazily wrapped SettingsStore and an ISettingCmsSettingsProvider.
 * ServiceClientFactory takes a Provider of this same type as its fourth, deferred dependency.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class SettingsManagerFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<AdConfig> adConfigProvider;
  private final Provider<SettingsStore> settingsStoreProvider;
  private final Provider<ISettingCmsSettingsProvider> settingsProvider;
  private final Provider<Context> contextProvider;
  
  /**
   * The parameter order here and in create, with the Context first, matches the argument order of
   * createAnalyticsLogger. The fields declare the Context last, and declaration order has no
   * effect.
   */
  private SettingsManagerFactory(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<AdConfig> paramProvider1, Provider<SettingsStore> paramProvider2, Provider<ISettingCmsSettingsProvider> paramProvider3)
  {
    this.module = paramCoreModule;
    this.contextProvider = paramProvider;
    this.adConfigProvider = paramProvider1;
    this.settingsStoreProvider = paramProvider2;
    this.settingsProvider = paramProvider3;
  }
  
  public static Factory<AnalyticsLogger2> create(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<AdConfig> paramProvider1, Provider<SettingsStore> paramProvider2, Provider<ISettingCmsSettingsProvider> paramProvider3)
  {
    return new SettingsManagerFactory(paramCoreModule, paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }
  
  @Override
  public final Object get()
  {
    // Only the SettingsStore goes in behind DoubleCheck.lazy. The context, ad config and CMS
    // settings are resolved immediately on each get().
    AnalyticsLogger2 localAnalyticsLogger2 = this.module.createAnalyticsLogger(this.contextProvider.get(), this.adConfigProvider.get(), DoubleCheck.lazy(this.settingsStoreProvider), this.settingsProvider.get());
    if (localAnalyticsLogger2 == null) {
      // A null from the module is reported here. Because the SettingsStore is deferred, a failure
      // creating it shows up only when its Lazy is first read, which may be after this check.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localAnalyticsLogger2;
  }
}

/*
 * Produces the in-flight controller through InFlightModule.provideInFlightController. The module
 * and nine providers are fixed once through the static create method, since the constructor is
 * private. Each get() passes all nine dependencies to the module and rejects a null result.
 * Whether callers share one controller depends on the providers' bindings and the module, not on
 * this class, which caches nothing.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.inflight.di.InFlightModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class InFlightManagerFactory implements Factory<InFlightController> {
  private final InFlightModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<InFlightConfig> inFlightConfigProvider;

  private final Provider<AirplaneModeDetector> airplaneModeDetectorProvider;

  private final Provider<PreferencesHolder> preferencesHolderProvider;

  /**
   * The one provider not called inside get(); once it is wrapped by DoubleCheck.lazy, the tracker
   * is created only when the controller first calls get() on that handle, and the handle returns
   * the same tracker after that.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ConfigWrapper> configWrapperProvider;

  private final Provider<IGlobalSettingsProvider> globalSettingsProvider;

  private final Provider<ICmsDataManager> cmsDataManagerProvider;

  /**
   * Private so the only way in is create; every argument is stored as given, with no null checks.
   */
  private InFlightManagerFactory(
      InFlightModule module,
      Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<InFlightConfig> inFlightConfigProvider,
      Provider<AirplaneModeDetector> airplaneModeDetectorProvider,
      Provider<PreferencesHolder> preferencesHolderProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ConfigWrapper> configWrapperProvider,
      Provider<IGlobalSettingsProvider> globalSettingsProvider,
      Provider<ICmsDataManager> cmsDataManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.inFlightConfigProvider = inFlightConfigProvider;
    this.airplaneModeDetectorProvider = airplaneModeDetectorProvider;
    this.preferencesHolderProvider = preferencesHolderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.configWrapperProvider = configWrapperProvider;
    this.globalSettingsProvider = globalSettingsProvider;
    this.cmsDataManagerProvider = cmsDataManagerProvider;
  }

  @Override
  public InFlightController get() {
    // Eight dependencies are resolved with get() on every call. The event tracker alone is passed
    // through DoubleCheck.lazy on its provider. The argument order must match provideInFlightController's
    // parameters, and swapping two of the same type would compile unnoticed.
    InFlightController inFlightController = module.provideInFlightController(contextProvider.get(), networkInfoProvider.get(), inFlightConfigProvider.get(), airplaneModeDetectorProvider.get(), preferencesHolderProvider.get(), DoubleCheck.lazy(eventTrackerProvider), configWrapperProvider.get(), globalSettingsProvider.get(), cmsDataManagerProvider.get());
    // Turns a null from the module into a NullPointerException at injection time, so callers of
    // get() never receive null.
    if (inFlightController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return inFlightController;
  }

  /**
   * Takes parameters in the same order as the constructor; no provider is invoked here, so
   * creating the factory resolves nothing until get() runs.
   */
  public static Factory<InFlightController> create(
      InFlightModule module,
      Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<InFlightConfig> inFlightConfigProvider,
      Provider<AirplaneModeDetector> airplaneModeDetectorProvider,
      Provider<PreferencesHolder> preferencesHolderProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ConfigWrapper> configWrapperProvider,
      Provider<IGlobalSettingsProvider> globalSettingsProvider,
      Provider<ICmsDataManager> cmsDataManagerProvider) {
    return new InFlightManagerFactory(module, contextProvider, networkInfoProvider, inFlightConfigProvider, airplaneModeDetectorProvider, preferencesHolderProvider, eventTrackerProvider, configWrapperProvider, globalSettingsProvider, cmsDataManagerProvider);
  }
}

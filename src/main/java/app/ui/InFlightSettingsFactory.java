/*
 * Produces the in-flight settings manager through InFlightModule.provideInFlightSettingsManager,
 * from the repository, a CMS data manager and a session store. The module and three providers are
 * fixed through create. Each get() calls the module again and rejects a null result.
 */
package app.ui;

import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.inflight.di.InFlightModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class InFlightSettingsFactory implements Factory<InFlightSettingsManager> {
  private final InFlightModule module;

  /**
   * Because DoubleCheck.lazy is called inside each get(), every manager gets its own lazy handle.
   * The repository behind that handle is built only when the manager first asks for it, and the
   * handle then keeps returning the same one.
   */
  private final Provider<InFlightRepository> inFlightRepositoryProvider;

  private final Provider<ICmsDataManager> cmsDataManagerProvider;

  private final Provider<SteeringSessionStore> steeringSessionStoreProvider;

  private InFlightSettingsFactory(
      InFlightModule module,
      Provider<InFlightRepository> inFlightRepositoryProvider,
      Provider<ICmsDataManager> cmsDataManagerProvider,
      Provider<SteeringSessionStore> steeringSessionStoreProvider) {
    this.module = module;
    this.inFlightRepositoryProvider = inFlightRepositoryProvider;
    this.cmsDataManagerProvider = cmsDataManagerProvider;
    this.steeringSessionStoreProvider = steeringSessionStoreProvider;
  }

  @Override
  public InFlightSettingsManager get() {
    // Only the repository goes through DoubleCheck.lazy on its provider. The CMS data manager and the session
    // store are resolved with get() on each call.
    InFlightSettingsManager inFlightSettings = module.provideInFlightSettingsManager(DoubleCheck.lazy(inFlightRepositoryProvider), cmsDataManagerProvider.get(), steeringSessionStoreProvider.get());
    // Turns a null result into a NullPointerException at injection time.
    if (inFlightSettings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return inFlightSettings;
  }

  public static Factory<InFlightSettingsManager> create(
      InFlightModule module,
      Provider<InFlightRepository> inFlightRepositoryProvider,
      Provider<ICmsDataManager> cmsDataManagerProvider,
      Provider<SteeringSessionStore> steeringSessionStoreProvider) {
    return new InFlightSettingsFactory(module, inFlightRepositoryProvider, cmsDataManagerProvider, steeringSessionStoreProvider);
  }
}

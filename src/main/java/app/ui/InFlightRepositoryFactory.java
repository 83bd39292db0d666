/*
 * Supplies the in-flight repository by delegating to InFlightModule.provideInFlightRepository and
 * keeps no instance of its own between calls.
 */
package app.ui;

import com.meldalio.oneapp.inflight.di.InFlightModule;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds an InFlightRepository from an Environment and a ConsentConfigProvider.ConsentConfig, both resolved anew on every
 * get().
 */
public final class InFlightRepositoryFactory implements Factory<InFlightRepository> {
  private final InFlightModule module;

  private final Provider<Environment> environmentProvider;

  /**
   * Named configProvider, but it holds the ConsentConfig nested in ConsentConfigProvider, not a
   * general configuration.
   */
  private final Provider<ConsentConfigProvider.ConsentConfig> configProvider;

  private InFlightRepositoryFactory(
      InFlightModule module,
      Provider<Environment> environmentProvider,
      Provider<ConsentConfigProvider.ConsentConfig> configProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InFlightRepository get() {
    InFlightRepository inFlightRepository = module.provideInFlightRepository(environmentProvider.get(), configProvider.get());
    // A null from the module raises a NullPointerException instead of reaching an injected field.
    if (inFlightRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return inFlightRepository;
  }

  /**
   * Static entry point, since the constructor is private; no provider is touched until get().
   */
  public static Factory<InFlightRepository> create(
      InFlightModule module,
      Provider<Environment> environmentProvider,
      Provider<ConsentConfigProvider.ConsentConfig> configProvider) {
    return new InFlightRepositoryFactory(module, environmentProvider, configProvider);
  }
}

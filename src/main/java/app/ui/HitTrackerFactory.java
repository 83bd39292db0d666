/*
 * Dagger factory for HitTracker. Each get call takes a fresh value from both providers and
 * constructs a new HitTracker, passing the GaTracker first and the AnalyticsLogger2 second to
 * match the constructor order.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HitTrackerFactory implements Factory {
  private final Provider<GaTracker> hitBuilderProvider;
  private final Provider<AnalyticsLogger2> storeProvider;

  private HitTrackerFactory(
      Provider<GaTracker> hitBuilderProvider, Provider<AnalyticsLogger2> storeProvider) {
    this.hitBuilderProvider = hitBuilderProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    return new HitTracker(hitBuilderProvider.get(), storeProvider.get());
  }

  public static Factory<HitTracker> create(
      Provider<GaTracker> hitBuilderProvider, Provider<AnalyticsLogger2> storeProvider) {
    return new HitTrackerFactory(hitBuilderProvider, storeProvider);
  }
}

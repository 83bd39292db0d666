/*
 * Dagger factory that constructs a new PushTracker on each get call from a MoEHelper and an
 * AnalyticsLogger2, each taken from its provider at that moment. The private constructor leaves
 * create as the only entry point.
 */
package app.ui;

import com.moe.pushlibrary.MoEHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushTrackerFactory implements Factory {
  private final Provider<MoEHelper> helperProvider;
  private final Provider<AnalyticsLogger2> pushStoreProvider;

  private PushTrackerFactory(
      Provider<MoEHelper> helperProvider, Provider<AnalyticsLogger2> pushStoreProvider) {
    this.helperProvider = helperProvider;
    this.pushStoreProvider = pushStoreProvider;
  }

  @Override
  public final Object get() {
    return new PushTracker(helperProvider.get(), pushStoreProvider.get());
  }

  public static Factory<PushTracker> create(
      Provider<MoEHelper> helperProvider, Provider<AnalyticsLogger2> pushStoreProvider) {
    return new PushTrackerFactory(helperProvider, pushStoreProvider);
  }
}

/*
 * Dagger factory that builds a new FirebaseTracker on each get call, taking the FirebaseAnalytics
 * from its provider each time; the private constructor leaves create as the only way to obtain
 * one.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseTrackerFactory implements Factory {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private FirebaseTrackerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    return new FirebaseTracker(analyticsProvider.get());
  }

  public static Factory<FirebaseTracker> create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseTrackerFactory(analyticsProvider);
  }
}

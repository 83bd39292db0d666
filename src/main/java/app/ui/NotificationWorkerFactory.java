/*
 * Builds a new NotificationWorker.Factory on each get(), passing it the controller the provider
 * returns at that moment; there is no module call and so no null check.
 */
package app.ui;

import com.meldalio.oneapp.inflight.workmanager.NotificationWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationWorkerFactory implements Factory<NotificationWorker.Factory> {
  private final Provider<InFlightController> controllerProvider;

  private NotificationWorkerFactory(Provider<InFlightController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationWorker.Factory get() {
    return new NotificationWorker.Factory(controllerProvider.get());
  }

  /**
   * The provider is stored here and not called until get().
   */
  public static Factory<NotificationWorker.Factory> create(
      Provider<InFlightController> controllerProvider) {
    return new NotificationWorkerFactory(controllerProvider);
  }
}

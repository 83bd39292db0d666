/*
 * Hands out the detector from InFlightModule.provideAirplaneModeDetector, calling the module again
 * on every get(); nothing is cached here.
 */
package app.ui;

import com.meldalio.oneapp.inflight.di.InFlightModule;

import dagger.internal.Factory;

public final class AirplaneModeDetectorFactory implements Factory<AirplaneModeDetector> {
  private final InFlightModule module;

  private AirplaneModeDetectorFactory(InFlightModule module) {
    this.module = module;
  }

  @Override
  public AirplaneModeDetector get() {
    AirplaneModeDetector airplaneModeDetector = module.provideAirplaneModeDetector();
    // A null from the module becomes an immediate NullPointerException instead of being injected.
    if (airplaneModeDetector == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return airplaneModeDetector;
  }

  public static Factory<AirplaneModeDetector> create(InFlightModule module) {
    return new AirplaneModeDetectorFactory(module);
  }
}

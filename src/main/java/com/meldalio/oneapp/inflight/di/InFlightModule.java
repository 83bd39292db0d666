package com.meldalio.oneapp.inflight.di;

import android.content.Context;

import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;

import app.ui.AirplaneModeDetector;
import app.ui.ConfigWrapper;
import app.ui.EventTracker;
import app.ui.InFlightConfig;
import app.ui.InFlightController;
import app.ui.NetworkInfo;
import app.ui.PreferencesHolder;
import app.ui.SteeringControllerImpl;
import dagger.Lazy;

/**
 * The in-flight part's bindings: the airplane mode detection and the steering that starts the
 * in-flight connectivity service while the device is in airplane mode.
 */
public class InFlightModule {

    public AirplaneModeDetector provideAirplaneModeDetector() {
        return new AirplaneModeDetector();
    }

    /**
     * The steering keeps its session flag in the local store (PreferencesHolder).
     */
    public InFlightController provideInFlightController(Context context, NetworkInfo networkInfo, InFlightConfig inFlightConfig,
                                                        AirplaneModeDetector airplaneModeDetector, PreferencesHolder preferencesHolder,
                                                        Lazy<EventTracker> eventTracker, ConfigWrapper configWrapper,
                                                        IGlobalSettingsProvider globalSettingsProvider, ICmsDataManager cmsDataManager) {
        return new SteeringControllerImpl(context, networkInfo, inFlightConfig, airplaneModeDetector, preferencesHolder,
                eventTracker, configWrapper, cmsDataManager, globalSettingsProvider);
    }
}

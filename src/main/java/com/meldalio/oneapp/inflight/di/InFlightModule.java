/*
 * Builds the in-flight objects with plain factory methods that create a new instance on every
 * call. The airplane mode detector, local store and configuration go into the steering controller.
 * The settings manager gets the repository wrapped in a Lazy, so the repository is built only when
 * the manager first asks for it. The intent factory points the in-flight entry at the landing
 * activity.
 */
package com.meldalio.oneapp.inflight.di;

import android.content.Intent;

import app.ui.AppConfigProvider;
import app.ui.CmsDataManagerImpl;
import app.ui.ConsentConfigProvider;
import app.ui.ContextualHelpAnalytics;
import app.ui.Environment;
import app.ui.InFlightRepository;
import app.ui.InFlightSettingsManager;
import app.ui.IntentFactory;
import app.ui.IntentFactory2;
import app.ui.ProfileRepository;
import app.ui.ScreenFactory;
import app.ui.ScreenFactory2;
import app.ui.SteeringSessionStore;
import app.ui.Translator;
import com.meldalio.oneapp.inflight.components.landing.InFlightLandingActivity;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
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

    /**
     * No state is handed in, so each call gives an independent detector; a caller that needs the
     * steering and others to share one must pass that same instance along.
     */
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
        // The event tracker stays a Lazy and is not resolved here. The constructor takes the CMS
        // manager before the global settings provider, the reverse of this method's parameter
        // order.
        return new SteeringControllerImpl(context, networkInfo, inFlightConfig, airplaneModeDetector, preferencesHolder,
                eventTracker, configWrapper, cmsDataManager, globalSettingsProvider);
    }

    public InFlightRepository provideInFlightRepository(Environment environment, ConsentConfigProvider.ConsentConfig config) {
        // The repository depends only on the environment and the consent configuration given here.
        return new InFlightRepository(environment, config);
    }

    public InFlightSettingsManager provideInFlightSettingsManager(Lazy<InFlightRepository> repository, ICmsDataManager cmsDataManager,
                                                                  SteeringSessionStore sessionStore) {
        // The Lazy is passed on unresolved, so making the settings manager does not yet build the
        // repository.
        return new InFlightSettingsManager(repository, cmsDataManager, sessionStore);
    }

    /** The in-flight landing opens over the screen that asks for it. */
    public IntentFactory2 provideIntentFactory2(ProfileRepository profileRepository, IServiceModelStream serviceModelStream, Translator translator,
                                                InFlightConfig inFlightConfig, ScreenFactory2 screenFactory2, InFlightSettingsManager settingsManager,
                                                PreferencesHolder preferencesHolder, InFlightController inFlightController, CmsDataManagerImpl cmsDataManager,
                                                ConfigWrapper configWrapper, NetworkInfo networkInfo, Lazy<IntentFactory> intentFactory,
                                                EventTracker eventTracker, AppConfigProvider appConfigProvider, ScreenFactory screenFactory,
                                                ContextualHelpAnalytics contextualHelpAnalytics) {
        // Each call builds a fresh explicit Intent for the landing activity from the caller's
        // context. The landing then copies its own extras onto the intent for the in-flight screen
        // and closes, so extras the caller puts here reach that screen.
        return context -> new Intent(context, InFlightLandingActivity.class);
    }
}

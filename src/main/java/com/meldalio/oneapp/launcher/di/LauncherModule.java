package com.meldalio.oneapp.launcher.di;

import app.ui.AppUpdateApi;
import app.ui.AppUpdateRepository;
import app.ui.ConsentConfigProvider;
import app.ui.Environment;
import app.ui.InFlightViewHelper;
import app.ui.IntentProvider;
import app.ui.Marker;

/**
 * Builds the launcher's parts: the client of the app configuration API (force update, maintenance,
 * newest version), the repository over it, and the launcher builder under its intent provider
 * face (the network error screens restart the app through it).
 */
public class LauncherModule {

    @Marker
    public AppUpdateApi provideAppUpdateApi(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        return new AppUpdateApi(environment, consentConfig);
    }

    @Marker
    public AppUpdateRepository provideAppUpdateRepository(AppUpdateApi api) {
        return new AppUpdateRepository(api);
    }

    @Marker
    public IntentProvider provideIntentProvider(InFlightViewHelper launcherBuilder) {
        return launcherBuilder;
    }
}

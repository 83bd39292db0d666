package com.meldalio.oneapp.apprating.di;

import android.content.Context;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import app.ui.AdConfig;
import app.ui.AppRatingBuilder;
import app.ui.AppRatingDependencies;
import app.ui.AppRatingDisplayManagerImpl;
import app.ui.AppRatingEvents;
import app.ui.AppRatingPreferences;
import app.ui.ConsentConfigProvider;
import app.ui.Environment;
import app.ui.EventTracker;
import app.ui.IntentFactory;
import app.ui.Marker;
import app.ui.PreferenceStore;
import app.ui.Preferences;
import app.ui.ProfileRepository;
import app.ui.Translator;
import app.ui.UserFeedbackRepository;
import app.ui.WidgetProvider;

/**
 * Builds the app rating feature: its builder (widgets, screens' intents), handed out under each of
 * its interfaces, the display manager that decides when the prompt shows, the prompt's own
 * preferences and the feedback service.
 */
public class AppRatingModule {

    /** The name of the preferences file the rating prompt keeps its state in. */
    static final String PREFERENCES_NAME = ".apprating";

    @Marker
    public AppRatingBuilder provideAppRatingBuilder(Translator translator, AppRatingDisplayManagerImpl displayManager,
                                                    AppRatingDependencies dependencies, IntentFactory intentFactory,
                                                    IServicePreferences servicePreferences,
                                                    IAppRatingSettingsProvider settingsProvider, EventTracker eventTracker) {
        return new AppRatingBuilder(translator, displayManager, dependencies, intentFactory, servicePreferences,
                settingsProvider, eventTracker);
    }

    @Marker
    public IAppRatingBuilder provideAppRatingBuilderInterface(AppRatingBuilder builder) {
        return builder;
    }

    @Marker
    public WidgetProvider provideWidgetProvider(AppRatingBuilder builder) {
        return builder;
    }

    @Marker
    public AppRatingEvents provideAppRatingEvents(AppRatingBuilder builder) {
        return builder;
    }

    @Marker
    public UserFeedbackRepository provideUserFeedbackRepository(Environment environment,
                                                                ConsentConfigProvider.ConsentConfig consentConfig,
                                                                ProfileRepository profileRepository) {
        return new UserFeedbackRepository(environment, consentConfig, profileRepository);
    }

    @Marker
    public AppRatingDependencies provideAppRatingDependencies(UserFeedbackRepository repository) {
        return new AppRatingDependencies(repository);
    }

    @Marker
    public IAppRatingDisplayManager provideAppRatingDisplayManager(AppRatingDisplayManagerImpl displayManager) {
        return displayManager;
    }

    @Marker
    public AppRatingDisplayManagerImpl provideAppRatingDisplayManagerImpl(AppRatingPreferences preferences,
                                                                          IAppRatingSettingsProvider settingsProvider) {
        return new AppRatingDisplayManagerImpl(preferences, settingsProvider.getAppRatingSettings());
    }

    /** The store configuration is the app's; the prompt's state lives in a file of its own. */
    @Marker
    public AppRatingPreferences provideAppRatingPreferences(Context context, AdConfig adConfig) {
        return new AppRatingPreferences(new Preferences(
                context.getSharedPreferences(context.getPackageName() + PREFERENCES_NAME, Context.MODE_PRIVATE)));
    }
}

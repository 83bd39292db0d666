/*
 * Provider methods that build what the settings code depends on: the consent repository,
 * interactor and service, two stores backed by shared preferences, a navigator factory and the
 * settings config. ConsentRepository and ConsentService each take the other, so the repository
 * receives the service as a Dagger Lazy and only resolves it when it first calls get. The
 * SettingsConfig object is also handed out as SettingsNavigator, and the ConsentRepository as
 * ConsentContract3. Both preference stores read the same file.
 */
package com.meldalio.oneapp.setting.di;

import android.content.Context;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;

import app.ui.AdConfig;
import app.ui.AnalyticsLogger2;
import app.ui.Attribute;
import app.ui.ConfigLoader;
import app.ui.ConsentConfigProvider;
import app.ui.ConsentContract3;
import app.ui.ConsentInteractor;
import app.ui.ConsentRepository;
import app.ui.ConsentService;
import app.ui.Environment;
import app.ui.NotificationConsentStore;
import app.ui.Preferences;
import app.ui.PreferencesAdapter;
import app.ui.PreferencesStore;
import app.ui.ProfileRepository;
import app.ui.SettingsConfig;
import app.ui.SettingsNavigator;
import app.ui.SettingsNavigatorFactory;
import app.ui.AppConfigProvider;
import app.ui.EventTracker;
import app.ui.IntentFactory;
import app.ui.SettingsNavigatorFactoryImpl;
import dagger.Lazy;

/**
 * Builds what the settings screens share: the consents (their requests, their service and the
 * repository the start and the sign-in read the pending consents from) and the local settings
 * stores. The stores keep their values in the app's default preferences.
 */
public class SettingModule {

    /**
     * Returns the repository it is given, so the contract and the repository are the same object.
     */
    public ConsentContract3 provideConsentContract(ConsentRepository repository) {
        return repository;
    }

    public ConsentInteractor provideConsentInteractor(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig,
                                                      ProfileRepository profileRepository) {
        return new ConsentInteractor(environment, consentConfig);
    }

    /**
     * Takes the service lazily because provideConsentService needs the repository; without the
     * Lazy, building either one would first need the other.
     */
    public ConsentRepository provideConsentRepository(Lazy<ConsentService> consentService) {
        return new ConsentRepository(consentService);
    }

    public ConsentService provideConsentService(ConsentInteractor interactor, NotificationConsentStore notificationConsentStore,
                                                ISettingCmsSettingsProvider settingsProvider, ConsentRepository repository,
                                                AnalyticsLogger2 analyticsStore, Attribute attribute) {
        // The service also gets the repository, which is the other half of the cycle that the Lazy
        // above resolves.
        return new ConsentService(interactor, notificationConsentStore, settingsProvider, repository, analyticsStore);
    }

    public NotificationConsentStore provideNotificationConsentStore(Context context, AdConfig adConfig) {
        // Shares one preferences file with the PreferencesStore below, since both open it through
        // preferences(context).
        return new NotificationConsentStore(preferences(context));
    }

    public PreferencesStore providePreferencesStore(Context context, AdConfig adConfig) {
        return new PreferencesStore(preferences(context));
    }

    public ConfigLoader provideConfigLoader(PreferencesStore preferencesStore) {
        // The loader is the preferences store behind an adapter, so configuration is read from
        // those same local preferences.
        return new PreferencesAdapter(preferencesStore);
    }

    public SettingsNavigatorFactory provideSettingsNavigatorFactory(ConsentService consentService) {
        return new SettingsNavigatorFactoryImpl(consentService);
    }

    public SettingsConfig provideSettingsConfig(Lazy<AppConfigProvider> appConfigProvider, Lazy<ConsentService> consentService,
                                                ISettingCmsSettingsProvider settingsProvider, EventTracker tracker, IntentFactory intentFactory) {
        return new SettingsConfig(appConfigProvider, consentService, settingsProvider, tracker, intentFactory);
    }

    /**
     * The settings builder opens the settings screens.
     */
    public SettingsNavigator provideSettingsNavigator(SettingsConfig settingsConfig) {
        // Returns the config object it is given, so navigator calls reach that same
        // SettingsConfig.
        return settingsConfig;
    }

    private static Preferences preferences(Context context) {
        // Each call makes a new Preferences wrapper; only the file underneath is shared. For
        // example, a package named a.b opens the private file a.b_preferences.
        return new Preferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }
}

/*
 * Supplies an AppRatingBuilder to the Dagger graph by pulling one value from each of seven
 * providers and handing them to the module's provideAppRatingBuilder method. Instances come only
 * from the static create method, which stores the module and providers as given. Nothing is
 * resolved until get is called. Each get asks every provider again and calls the module again, so
 * whether callers share one builder depends on those providers and the module. A null result from
 * the module is turned into a NullPointerException rather than passed on.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingBuilderFactory implements Factory<AppRatingBuilder> {
    private final AppRatingModule module;
    private final Provider<Translator> resourcesProvider;
    private final Provider<AppRatingDisplayManagerImpl> displayManagerProvider;
    private final Provider<AppRatingDependencies> corePublisherProvider;
    private final Provider<IntentFactory> contextProvider;
    private final Provider<IServicePreferences> servicePreferencesProvider;
    private final Provider<IAppRatingSettingsProvider> settingsProvider;
    private final Provider<EventTracker> eventsProvider;

    /**
     * Private, so create is the only way in; field names such as resourcesProvider or
     * contextProvider do not match the types they hold, and only parameter position decides which
     * module argument each feeds.
     */
    private AppRatingBuilderFactory(AppRatingModule module, Provider<Translator> resourcesProvider, Provider<AppRatingDisplayManagerImpl> displayManagerProvider, Provider<AppRatingDependencies> corePublisherProvider, Provider<IntentFactory> contextProvider, Provider<IServicePreferences> servicePreferencesProvider, Provider<IAppRatingSettingsProvider> settingsProvider, Provider<EventTracker> eventsProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.displayManagerProvider = displayManagerProvider;
        this.corePublisherProvider = corePublisherProvider;
        this.contextProvider = contextProvider;
        this.servicePreferencesProvider = servicePreferencesProvider;
        this.settingsProvider = settingsProvider;
        this.eventsProvider = eventsProvider;
    }

    public static Factory<AppRatingBuilder> create(AppRatingModule module, Provider<Translator> resourcesProvider, Provider<AppRatingDisplayManagerImpl> displayManagerProvider, Provider<AppRatingDependencies> corePublisherProvider, Provider<IntentFactory> contextProvider, Provider<IServicePreferences> servicePreferencesProvider, Provider<IAppRatingSettingsProvider> settingsProvider, Provider<EventTracker> eventsProvider) {
        return new AppRatingBuilderFactory(module, resourcesProvider, displayManagerProvider, corePublisherProvider, contextProvider, servicePreferencesProvider, settingsProvider, eventsProvider);
    }

    @Override
    public final AppRatingBuilder get() {
        // Java evaluates these arguments left to right, so the providers are asked in declaration
        // order, translator first and event tracker last. A provider that throws stops the call
        // before the module is reached.
        AppRatingBuilder appRatingBuilder = this.module.provideAppRatingBuilder(this.resourcesProvider.get(), this.displayManagerProvider.get(), this.corePublisherProvider.get(), this.contextProvider.get(), this.servicePreferencesProvider.get(), this.settingsProvider.get(), this.eventsProvider.get());
        if (appRatingBuilder != null) {
            return appRatingBuilder;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

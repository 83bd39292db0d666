/*
 * Builds the AppRatingDisplayManagerImpl for the Dagger graph from AppRatingPreferences and an
 * IAppRatingSettingsProvider, which the module's provideAppRatingDisplayManagerImpl turns into the
 * manager. The impl's own constructor takes IAppRatingSettings rather than the settings provider
 * passed here. Instances come only from create, and nothing is resolved until get.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingDisplayManagerFactory implements Factory<AppRatingDisplayManagerImpl> {
    private final AppRatingModule module;
    private final Provider<AppRatingPreferences> preferencesProvider;
    private final Provider<IAppRatingSettingsProvider> settingsProvider;

    private AppRatingDisplayManagerFactory(AppRatingModule module, Provider<AppRatingPreferences> preferencesProvider, Provider<IAppRatingSettingsProvider> settingsProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<AppRatingDisplayManagerImpl> create(AppRatingModule module, Provider<AppRatingPreferences> preferencesProvider, Provider<IAppRatingSettingsProvider> settingsProvider) {
        return new AppRatingDisplayManagerFactory(module, preferencesProvider, settingsProvider);
    }

    @Override
    public final AppRatingDisplayManagerImpl get() {
        // Preferences are resolved before settings. A null manager from the module ends in the
        // NullPointerException below instead of reaching callers.
        AppRatingDisplayManagerImpl appRatingDisplayManagerImpl = this.module.provideAppRatingDisplayManagerImpl(this.preferencesProvider.get(), this.settingsProvider.get());
        if (appRatingDisplayManagerImpl != null) {
            return appRatingDisplayManagerImpl;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

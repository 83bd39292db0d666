/*
 * Builds AppRatingPreferences for the Dagger graph from an Android Context and an AdConfig, both
 * passed to the module's provideAppRatingPreferences. The AppRatingPreferences constructor itself
 * takes only a PreferenceStore, so producing that store from these inputs lies with the module.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.apprating.di.AppRatingModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingPreferencesFactory implements Factory<AppRatingPreferences> {
    private final AppRatingModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AdConfig> storageProvider;

    private AppRatingPreferencesFactory(AppRatingModule module, Provider<Context> contextProvider, Provider<AdConfig> storageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static Factory<AppRatingPreferences> create(AppRatingModule module, Provider<Context> contextProvider, Provider<AdConfig> storageProvider) {
        return new AppRatingPreferencesFactory(module, contextProvider, storageProvider);
    }

    @Override
    public final AppRatingPreferences get() {
        // The context is resolved before the storage provider. Each get repeats both lookups and
        // rejects a null result with a NullPointerException.
        AppRatingPreferences appRatingPreferences = this.module.provideAppRatingPreferences(this.contextProvider.get(), this.storageProvider.get());
        if (appRatingPreferences != null) {
            return appRatingPreferences;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

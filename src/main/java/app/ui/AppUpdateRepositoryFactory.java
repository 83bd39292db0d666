/*
 * Dagger factory that builds an AppUpdateRepository on each get() by passing the API from its
 * provider to LauncherModule.provideAppUpdateRepository.
 */
package app.ui;

import com.meldalio.oneapp.launcher.di.LauncherModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateRepositoryFactory implements Factory {
    private final Provider<AppUpdateApi> apiProvider;
    private final LauncherModule launcherModule;

    private AppUpdateRepositoryFactory(LauncherModule launcherModule, Provider<AppUpdateApi> apiProvider) {
        this.launcherModule = launcherModule;
        this.apiProvider = apiProvider;
    }

    public static Factory<AppUpdateRepository> create(LauncherModule launcherModule, Provider<AppUpdateApi> apiProvider) {
        return new AppUpdateRepositoryFactory(launcherModule, apiProvider);
    }

    @Override
    public final Object get() {
        // The API provider is queried and the module method runs again on every get(), so this
        // factory keeps no instance between calls.
        AppUpdateRepository appUpdateRepository = this.launcherModule.provideAppUpdateRepository(this.apiProvider.get());
        if (appUpdateRepository != null) {
            return appUpdateRepository;
        }
        // A null from the module method becomes an immediate NullPointerException here, so no null
        // ever reaches the repository's users.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

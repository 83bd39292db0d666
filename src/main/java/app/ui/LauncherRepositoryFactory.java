/*
 * Dagger factory for AppUpdateApi: on each get() it reads an Environment and a ConsentConfig from
 * their providers and hands both to LauncherModule.provideAppUpdateApi, returning a new result
 * every time.
 */
package app.ui;

import com.meldalio.oneapp.launcher.di.LauncherModule;

import dagger.internal.Factory;

import app.ui.ConsentConfigProvider.ConsentConfig;
import javax.inject.Provider;

public final class LauncherRepositoryFactory implements Factory {
    private final Provider<ConsentConfig> consentConfigProvider;
    private final Provider<Environment> environmentProvider;
    private final LauncherModule launcherModule;

    private LauncherRepositoryFactory(LauncherModule launcherModule, Provider<Environment> environmentProvider, Provider<ConsentConfig> consentConfigProvider) {
        this.launcherModule = launcherModule;
        this.environmentProvider = environmentProvider;
        this.consentConfigProvider = consentConfigProvider;
    }

    /**
     * Returns the factory typed as Factory<AppUpdateApi>, since the class itself implements the
     * raw Factory interface and its constructor is private.
     */
    public static Factory<AppUpdateApi> create(LauncherModule launcherModule, Provider<Environment> environmentProvider, Provider<ConsentConfig> consentConfigProvider) {
        return new LauncherRepositoryFactory(launcherModule, environmentProvider, consentConfigProvider);
    }

    @Override
    public final Object get() {
        // Both providers are resolved eagerly, environment first and then consent config, before
        // the module method runs, so a failure in either one surfaces from this get() call.
        AppUpdateApi api = this.launcherModule.provideAppUpdateApi(this.environmentProvider.get(), this.consentConfigProvider.get());
        if (api != null) {
            return api;
        }
        // A null from the module method is reported as a NullPointerException with Dagger's
        // standard message.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

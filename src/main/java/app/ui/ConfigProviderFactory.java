/*
 * Dagger factory for Environment. get() reads a Context and a ConfigLoader from their providers
 * and hands both to AppModule.provideEnvironment, returning the result or throwing
 * NullPointerException when it is null. Both providers are read on every get() call, Context first
 * and then ConfigLoader. The private constructor leaves create as the only way to build the
 * factory.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.di.AppModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigProviderFactory implements Factory<Environment> {
    private final AppModule appModule;
    private final Provider<Context> contextProvider;
    private final Provider<ConfigLoader> configLoaderProvider;

    private ConfigProviderFactory(AppModule appModule, Provider<Context> contextProvider, Provider<ConfigLoader> configLoaderProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.configLoaderProvider = configLoaderProvider;
    }

    @Override
    public final Environment get() {
        Environment environment = appModule.provideEnvironment(contextProvider.get(), configLoaderProvider.get());
        if (environment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return environment;
    }

    public static Factory<Environment> create(AppModule appModule, Provider<Context> contextProvider, Provider<ConfigLoader> configLoaderProvider) {
        return new ConfigProviderFactory(appModule, contextProvider, configLoaderProvider);
    }
}

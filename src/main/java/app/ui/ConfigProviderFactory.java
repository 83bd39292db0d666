package app.ui;

import android.content.Context;

import com.meldalio.oneapp.di.AppModule;

import app.ui.mrp;
import app.ui.ncs;

/**
 * Yields an Environment, not a config provider, built from a Context and a ConfigLoader. Each
 * get() calls the module again.
 */
public final class ConfigProviderFactory implements mrp<Environment> {
    private final AppModule appModule;
    private final ncs<Context> contextProvider;
    private final ncs<ConfigLoader> configLoaderProvider;

    private ConfigProviderFactory(AppModule appModule, ncs<Context> contextProvider, ncs<ConfigLoader> configLoaderProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.configLoaderProvider = configLoaderProvider;
    }

    @Override
    public final Environment get() {
        Environment environment = appModule.provideEnvironment(contextProvider.get(), configLoaderProvider.get());
        // A null Environment from the module throws NullPointerException here.
        if (environment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return environment;
    }

    public static mrp<Environment> create(AppModule appModule, ncs<Context> contextProvider, ncs<ConfigLoader> configLoaderProvider) {
        return new ConfigProviderFactory(appModule, contextProvider, configLoaderProvider);
    }
}

/*
 * Dagger factory that builds an AdLoader on each get() by calling DashboardModule.provideAdLoader
 * with a Context and an AdConfig read from their providers at that moment. The constructor is
 * private, so the static create method is the only way to get an instance. A null from the module
 * becomes a NullPointerException, so callers never receive null.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.dashboard.di.DashboardModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdLoaderFactory implements Factory<AdLoader> {
    private final Provider<AdConfig> adConfigProvider;
    private final Provider<Context> contextProvider;
    private final DashboardModule dashboardModule;

    private AdLoaderFactory(DashboardModule dashboardModule, Provider<Context> contextProvider, Provider<AdConfig> adConfigProvider) {
        this.dashboardModule = dashboardModule;
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public final AdLoader get() {
        AdLoader adLoader = dashboardModule.provideAdLoader(contextProvider.get(), adConfigProvider.get());
        if (adLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return adLoader;
    }

    public static Factory<AdLoader> create(DashboardModule dashboardModule, Provider<Context> contextProvider, Provider<AdConfig> adConfigProvider) {
        return new AdLoaderFactory(dashboardModule, contextProvider, adConfigProvider);
    }
}

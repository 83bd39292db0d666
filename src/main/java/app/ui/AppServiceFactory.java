/*
 * Dagger factory for the EventTracker binding. Each get() reads one value from each of nine
 * providers and passes them in a fixed order to AppModule.provideEventTracker. The providers are
 * captured once at construction and kept for the factory's life. Nothing is cached here, so the
 * providers and the module decide whether repeated get() calls share an instance. A null result
 * from the module fails fast with a NullPointerException.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.di.AppModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceFactory implements Factory<EventTracker> {
    private final AppModule appModule;
    private final Provider<ServiceA> serviceAProvider;
    private final Provider<ServiceB> serviceBProvider;
    private final Provider<ServiceC> serviceCProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Sha256Hasher> sha256HasherProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<AnalyticsLogger2> analyticsLogger2Provider;
    private final Provider<CorePreferences> corePreferencesProvider;

    private AppServiceFactory(AppModule appModule, Provider<ServiceA> serviceAProvider, Provider<ServiceB> serviceBProvider,
                              Provider<ServiceC> serviceCProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Context> contextProvider,
                              Provider<Sha256Hasher> sha256HasherProvider, Provider<Gson> gsonProvider, Provider<AnalyticsLogger2> analyticsLogger2Provider,
                              Provider<CorePreferences> corePreferencesProvider) {
        this.appModule = appModule;
        this.serviceAProvider = serviceAProvider;
        this.serviceBProvider = serviceBProvider;
        this.serviceCProvider = serviceCProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.contextProvider = contextProvider;
        this.sha256HasherProvider = sha256HasherProvider;
        this.gsonProvider = gsonProvider;
        this.analyticsLogger2Provider = analyticsLogger2Provider;
        this.corePreferencesProvider = corePreferencesProvider;
    }

    @Override
    public final EventTracker get() {
        // The providers are read left to right before the module runs, so if any of them throws,
        // the exception propagates before provideEventTracker is entered.
        EventTracker eventTracker = appModule.provideEventTracker(serviceAProvider.get(), serviceBProvider.get(), serviceCProvider.get(), analyticsLoggerProvider.get(), contextProvider.get(), sha256HasherProvider.get(), gsonProvider.get(), analyticsLogger2Provider.get(), corePreferencesProvider.get());
        // The module method is declared non-nullable, so null is treated as a wiring error and
        // thrown rather than returned.
        if (eventTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return eventTracker;
    }

    /**
     * Static entry point that stores the arguments in the fields unchanged, and no provider is
     * called until get().
     */
    public static Factory<EventTracker> create(AppModule appModule, Provider<ServiceA> serviceAProvider, Provider<ServiceB> serviceBProvider, Provider<ServiceC> serviceCProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Context> contextProvider, Provider<Sha256Hasher> sha256HasherProvider, Provider<Gson> gsonProvider, Provider<AnalyticsLogger2> analyticsLogger2Provider, Provider<CorePreferences> corePreferencesProvider) {
        return new AppServiceFactory(appModule, serviceAProvider, serviceBProvider, serviceCProvider, analyticsLoggerProvider, contextProvider, sha256HasherProvider, gsonProvider, analyticsLogger2Provider, corePreferencesProvider);
    }
}

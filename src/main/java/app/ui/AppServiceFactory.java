package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.di.AppModule;

import app.ui.mrp;
import app.ui.ncs;

/**
 * Despite its name, this factory yields an EventTracker, which AppModule.provideEventTracker
 * builds from nine dependencies. Each get() resolves all nine again and calls the module anew.
 */
public final class AppServiceFactory implements mrp<EventTracker> {
    private final AppModule appModule;
    private final ncs<ServiceA> serviceAProvider;
    private final ncs<ServiceB> serviceBProvider;
    private final ncs<ServiceC> serviceCProvider;
    private final ncs<AnalyticsLogger> analyticsLoggerProvider;
    private final ncs<Context> contextProvider;
    private final ncs<Sha256Hasher> sha256HasherProvider;
    private final ncs<Gson> gsonProvider;
    private final ncs<AnalyticsLogger2> analyticsLogger2Provider;
    private final ncs<CorePreferences> corePreferencesProvider;

    private AppServiceFactory(AppModule appModule, ncs<ServiceA> serviceAProvider, ncs<ServiceB> serviceBProvider,
                              ncs<ServiceC> serviceCProvider, ncs<AnalyticsLogger> analyticsLoggerProvider, ncs<Context> contextProvider,
                              ncs<Sha256Hasher> sha256HasherProvider, ncs<Gson> gsonProvider, ncs<AnalyticsLogger2> analyticsLogger2Provider,
                              ncs<CorePreferences> corePreferencesProvider) {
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
        // Providers are resolved left to right, in the order the module method declares them. If
        // one get() throws, the rest are not asked and no tracker is built.
        EventTracker eventTracker = appModule.provideEventTracker(serviceAProvider.get(), serviceBProvider.get(), serviceCProvider.get(), analyticsLoggerProvider.get(), contextProvider.get(), sha256HasherProvider.get(), gsonProvider.get(), analyticsLogger2Provider.get(), corePreferencesProvider.get());
        // A null tracker fails here with NullPointerException rather than being handed out.
        if (eventTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return eventTracker;
    }

    public static mrp<EventTracker> create(AppModule appModule, ncs<ServiceA> serviceAProvider, ncs<ServiceB> serviceBProvider, ncs<ServiceC> serviceCProvider, ncs<AnalyticsLogger> analyticsLoggerProvider, ncs<Context> contextProvider, ncs<Sha256Hasher> sha256HasherProvider, ncs<Gson> gsonProvider, ncs<AnalyticsLogger2> analyticsLogger2Provider, ncs<CorePreferences> corePreferencesProvider) {
        return new AppServiceFactory(appModule, serviceAProvider, serviceBProvider, serviceCProvider, analyticsLoggerProvider, contextProvider, sha256HasherProvider, gsonProvider, analyticsLogger2Provider, corePreferencesProvider);
    }
}

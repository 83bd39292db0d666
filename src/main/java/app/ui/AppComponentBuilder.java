package app.ui;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.di.AppModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.CacheManager;

/**
 * The app's dependency-injection component, written by hand: made once per start by the
 * application ({@code AppComponentBuilder.builder().appModule(new AppModule(app)).build()}), kept
 * in ComponentProvider, and cast by the screens to the injector interface they need. Each binding
 * is made once, on first use (a singleton of the component), from the modules and the classes the
 * bindings name; the injector methods fill the targets' fields through their MembersInjector
 * classes.
 * <p>
 * It implements the injector interfaces whose targets are in the build; AppComponent and the
 * feature injectors join as their screens compile.
 */
public final class AppComponentBuilder {

    private final AppModule appModule;

    private final Provider<Context> context;
    private final Provider<Application> application;
    private final Provider<Environment> environment;
    private final Provider<Gson> gson;
    private final Provider<CacheManager> cacheManager;
    private final Provider<Preferences> preferences;
    private final Provider<CorePreferences> corePreferences;
    private final Provider<AppConfigProvider> appConfigProvider;
    private final Provider<InstallationUtil> installationUtil;
    private final Provider<AppConfig2> appConfig2;
    private final Provider<Sha256Hasher> sha256Hasher;
    private final Provider<ICloak> cloak;
    private final Provider<ConsentConfigProvider.ConsentConfig> consentConfig;
    private final Provider<CmsApi> cmsApi;
    private final Provider<CmsDataManagerImpl> cmsDataManager;
    private final Provider<AppUpdateApi> appUpdateApi;
    private final Provider<AppUpdateRepository> appUpdateRepository;

    private AppComponentBuilder(Builder builder) {
        this.appModule = builder.appModule;
        context = DoubleCheck.provider(appModule::provideContext);
        application = DoubleCheck.provider(appModule::provideApplication);
        // AppModule.provideEnvironment takes SettingModule's ConfigLoader, which is not in the build yet
        environment = DoubleCheck.provider(() -> new Environment(context.get()));
        gson = DoubleCheck.provider(Gson::new);
        cacheManager = DoubleCheck.provider(CacheManager::new);
        // the app's default settings: the backend address setting lives here too
        preferences = DoubleCheck.provider(() -> new Preferences(context.get().getSharedPreferences(
                context.get().getPackageName() + "_preferences", Context.MODE_PRIVATE)));
        corePreferences = DoubleCheck.provider(() -> new CorePreferences(preferences.get()));
        appConfigProvider = DoubleCheck.provider(() -> new AppConfigProvider(preferences.get(), gson.get()));
        installationUtil = DoubleCheck.provider(() -> new InstallationUtil(context.get()));
        appConfig2 = DoubleCheck.provider(AppConfig2::new);
        sha256Hasher = DoubleCheck.provider(() -> appModule.provideSha256Hasher(appConfig2.get()));
        cloak = DoubleCheck.provider(() -> appModule.provideCloak(application.get(), sha256Hasher.get()));
        consentConfig = DoubleCheck.provider(() -> new ConsentConfigProvider.ConsentConfig(cacheManager.get(), gson.get(),
                this::tokenStore));
        cmsApi = DoubleCheck.provider(() -> new CmsApi(environment.get(), consentConfig.get()));
        cmsDataManager = DoubleCheck.provider(() -> new CmsDataManagerImpl(DoubleCheck.lazy(cmsApi), preferences.get(), gson.get()));
        appUpdateApi = DoubleCheck.provider(() -> new AppUpdateApi(environment.get(), consentConfig.get()));
        appUpdateRepository = DoubleCheck.provider(() -> new AppUpdateRepository(appUpdateApi.get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Signs the API clients' requests: the session once the session manager is in the build;
     * until then nobody is signed in.
     */
    private TokenStore tokenStore() {
        return new TokenStore() {
            @Override
            public String getAccessToken() {
                return null;
            }

            @Override
            public void refreshSession() {
            }
        };
    }

    // --- provisions ---------------------------------------------------------------------------

    public Context getContext() {
        return context.get();
    }

    public Environment getEnvironment() {
        return environment.get();
    }

    public Gson getGson() {
        return gson.get();
    }

    public CacheManager getCacheManager() {
        return cacheManager.get();
    }

    public Lazy<ICloak> getCloak() {
        return DoubleCheck.lazy(cloak);
    }

    public CorePreferences getCorePreferences() {
        return corePreferences.get();
    }

    public AppConfigProvider getAppConfigProvider() {
        return appConfigProvider.get();
    }

    public InstallationUtil getInstallationUtil() {
        return installationUtil.get();
    }

    public ConsentConfigProvider.ConsentConfig getConsentConfig() {
        return consentConfig.get();
    }

    /**
     * The app configuration (CMS) and every settings provider the features read from it.
     */
    public CmsDataManagerImpl getCmsDataManager() {
        return cmsDataManager.get();
    }

    public AppUpdateRepository getAppUpdateRepository() {
        return appUpdateRepository.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public AppComponentBuilder build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentBuilder(this);
        }
    }
}

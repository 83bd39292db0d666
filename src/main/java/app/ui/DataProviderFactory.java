/*
 * Dagger factory for DeepLinkActivityProvider. get() gathers profile, service stream, crypto, app
 * update, home gateway and deep link check dependencies and passes them to
 * AppModule.provideDeepLinkActivityProvider. The ServiceNavigator is handed over in deferred form,
 * so the module receives a handle it can resolve later instead of an instance. The result is
 * checked for null and returned. The factory keeps no state beyond the module and the seven
 * providers it was created with.
 */
package app.ui;

import com.meldalio.oneapp.di.AppModule;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataProviderFactory implements Factory<DeepLinkActivityProvider> {
    private final AppModule appModule;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<IServiceModelStream> serviceStreamProvider;
    private final Provider<CryptoHelper> cryptoHelperProvider;
    private final Provider<AppUpdateHolder> appUpdateHolderProvider;
    private final Provider<IHgwDataManager> hgwDataProvider;
    private final Provider<DeepLinkChecker> deepLinkCheckerProvider;
    /**
     * Held as a Provider so it can be wrapped in get(). The Lazy made by DoubleCheck.lazy resolves
     * the navigator only when the module's product first asks for it, and later requests get that
     * same instance from the Lazy.
     */
    private final Provider<ServiceNavigator> serviceNavigatorProvider;

    private DataProviderFactory(AppModule appModule, Provider<ProfileRepository> profileRepositoryProvider,
                                Provider<IServiceModelStream> serviceStreamProvider,
                                Provider<CryptoHelper> cryptoHelperProvider, Provider<AppUpdateHolder> appUpdateHolderProvider,
                                Provider<IHgwDataManager> hgwDataProvider, Provider<DeepLinkChecker> deepLinkCheckerProvider,
                                Provider<ServiceNavigator> serviceNavigatorProvider) {
        this.appModule = appModule;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.serviceStreamProvider = serviceStreamProvider;
        this.cryptoHelperProvider = cryptoHelperProvider;
        this.appUpdateHolderProvider = appUpdateHolderProvider;
        this.hgwDataProvider = hgwDataProvider;
        this.deepLinkCheckerProvider = deepLinkCheckerProvider;
        this.serviceNavigatorProvider = serviceNavigatorProvider;
    }

    @Override
    public final DeepLinkActivityProvider get() {
        // Six providers are resolved with get() before the call. serviceNavigatorProvider is not:
        // it goes to DoubleCheck.lazy and that result is passed to the module, so this factory itself never
        // calls its get().
        DeepLinkActivityProvider deepLinkActivityProvider = appModule.provideDeepLinkActivityProvider(profileRepositoryProvider.get(), serviceStreamProvider.get(), cryptoHelperProvider.get(), appUpdateHolderProvider.get(), hgwDataProvider.get(), deepLinkCheckerProvider.get(), DoubleCheck.lazy(serviceNavigatorProvider));
        // The module method is not @Nullable, so a null return is treated as a wiring error and
        // thrown rather than passed on.
        if (deepLinkActivityProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return deepLinkActivityProvider;
    }

    /**
     * Static entry point. The constructor is private and create reads none of the providers, so
     * wrapping and resolving happen only in get().
     */
    public static Factory<DeepLinkActivityProvider> create(AppModule appModule, Provider<ProfileRepository> profileRepositoryProvider, Provider<IServiceModelStream> serviceStreamProvider, Provider<CryptoHelper> cryptoHelperProvider, Provider<AppUpdateHolder> appUpdateHolderProvider, Provider<IHgwDataManager> hgwDataProvider, Provider<DeepLinkChecker> deepLinkCheckerProvider, Provider<ServiceNavigator> serviceNavigatorProvider) {
        return new DataProviderFactory(appModule, profileRepositoryProvider, serviceStreamProvider, cryptoHelperProvider, appUpdateHolderProvider, hgwDataProvider, deepLinkCheckerProvider, serviceNavigatorProvider);
    }
}

package app.ui;

import com.meldalio.oneapp.di.AppModule;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import app.ui.mro;
import app.ui.mrp;
import app.ui.ncs;

/**
 * Yields a DeepLinkActivityProvider that AppModule builds from seven dependencies. Each get()
 * calls the module again.
 */
public final class DataProviderFactory implements mrp<DeepLinkActivityProvider> {
    private final AppModule appModule;
    private final ncs<ProfileRepository> profileRepositoryProvider;
    private final ncs<IServiceModelStream> serviceStreamProvider;
    private final ncs<CryptoHelper> cryptoHelperProvider;
    private final ncs<AppUpdateHolder> appUpdateHolderProvider;
    private final ncs<IHgwDataManager> hgwDataProvider;
    private final ncs<DeepLinkChecker> deepLinkCheckerProvider;
    private final ncs<ServiceNavigator> serviceNavigatorProvider;

    private DataProviderFactory(AppModule appModule, ncs<ProfileRepository> profileRepositoryProvider,
                                ncs<IServiceModelStream> serviceStreamProvider,
                                ncs<CryptoHelper> cryptoHelperProvider, ncs<AppUpdateHolder> appUpdateHolderProvider,
                                ncs<IHgwDataManager> hgwDataProvider, ncs<DeepLinkChecker> deepLinkCheckerProvider,
                                ncs<ServiceNavigator> serviceNavigatorProvider) {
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
        // it goes to mro.ॱ and that result is passed to the module, so this factory itself never
        // calls its get().
        DeepLinkActivityProvider deepLinkActivityProvider = appModule.provideDeepLinkActivityProvider(profileRepositoryProvider.get(), serviceStreamProvider.get(), cryptoHelperProvider.get(), appUpdateHolderProvider.get(), hgwDataProvider.get(), deepLinkCheckerProvider.get(), mro.ॱ(serviceNavigatorProvider));
        // A null from provideDeepLinkActivityProvider is rejected with NullPointerException.
        if (deepLinkActivityProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return deepLinkActivityProvider;
    }

    public static mrp<DeepLinkActivityProvider> create(AppModule appModule, ncs<ProfileRepository> profileRepositoryProvider, ncs<IServiceModelStream> serviceStreamProvider, ncs<CryptoHelper> cryptoHelperProvider, ncs<AppUpdateHolder> appUpdateHolderProvider, ncs<IHgwDataManager> hgwDataProvider, ncs<DeepLinkChecker> deepLinkCheckerProvider, ncs<ServiceNavigator> serviceNavigatorProvider) {
        return new DataProviderFactory(appModule, profileRepositoryProvider, serviceStreamProvider, cryptoHelperProvider, appUpdateHolderProvider, hgwDataProvider, deepLinkCheckerProvider, serviceNavigatorProvider);
    }
}

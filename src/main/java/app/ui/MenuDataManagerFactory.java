/*
 * Dagger factory for MenuDataManager that calls its @Inject constructor directly instead of going
 * through MenuModule. create stores six providers. Each get resolves all six in constructor order
 * and builds a new MenuDataManager, keeping no instance itself, so sharing one instance as
 * @Singleton declares depends on how this factory is wrapped.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuDataManagerFactory implements Factory<MenuDataManager> {

    /**
     * Each field's generic type decides what it supplies: menuTrackerProvider supplies the
     * BillingStateStore, and helpAndSupportModelStreamProvider is filled from the parameter named
     * constructorParam.
     */
    private final Provider<IServiceModelStream> serviceModelStreamProvider;
    private final Provider<BalanceDataManager> balanceDataManagerProvider;
    private final Provider<BillingStateStore> menuTrackerProvider;
    private final Provider<BillingFlagStore> billingFlagStoreProvider;
    private final Provider<IHelpAndSupportDataManager> helpAndSupportDataManagerProvider;
    private final Provider<IHelpAndSupportModelStream> helpAndSupportModelStreamProvider;

    /**
     * Private, so create is the only way to get an instance; no provider is called during
     * construction.
     */
    private MenuDataManagerFactory(Provider<IServiceModelStream> _serviceModelStreamProvider,
                                   Provider<BalanceDataManager> _balanceDataManagerProvider,
                                   Provider<BillingStateStore> _menuTrackerProvider,
                                   Provider<BillingFlagStore> _billingFlagStoreProvider,
                                   Provider<IHelpAndSupportDataManager> _helpAndSupportDataManagerProvider,
                                   Provider<IHelpAndSupportModelStream> constructorParam) {
        serviceModelStreamProvider = _serviceModelStreamProvider;
        balanceDataManagerProvider = _balanceDataManagerProvider;
        menuTrackerProvider = _menuTrackerProvider;
        billingFlagStoreProvider = _billingFlagStoreProvider;
        helpAndSupportDataManagerProvider = _helpAndSupportDataManagerProvider;
        helpAndSupportModelStreamProvider = constructorParam;
    }

    public static Factory<MenuDataManager> create(Provider<IServiceModelStream> _serviceModelStreamProvider,
                                              Provider<BalanceDataManager> _balanceDataManagerProvider,
                                              Provider<BillingStateStore> _menuTrackerProvider,
                                              Provider<BillingFlagStore> _billingFlagStoreProvider,
                                              Provider<IHelpAndSupportDataManager> _helpAndSupportDataManagerProvider,
                                              Provider<IHelpAndSupportModelStream> constructorParam) {
        return new MenuDataManagerFactory(_serviceModelStreamProvider, _balanceDataManagerProvider,
                _menuTrackerProvider, _billingFlagStoreProvider, _helpAndSupportDataManagerProvider, constructorParam);
    }

    @Override
    public final MenuDataManager get() {
        // Provider order matches MenuDataManager's constructor, and the six provider types are
        // distinct, so a swapped argument fails to compile. Each call also writes the
        // constructor's log line.
        return new MenuDataManager(serviceModelStreamProvider.get(), balanceDataManagerProvider.get(),
                menuTrackerProvider.get(), billingFlagStoreProvider.get(), helpAndSupportDataManagerProvider.get(), helpAndSupportModelStreamProvider.get());
    }
}

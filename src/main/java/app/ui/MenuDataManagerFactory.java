package app.ui;

import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import app.ui.mrp;
import app.ui.ncs;

/**
 * Creates a new MenuDataManager on every get(), resolving each dependency from its provider at
 * that moment. Each instance holds its own visibility state.
 */
public final class MenuDataManagerFactory implements mrp<MenuDataManager> {

    private final ncs<IServiceModelStream> serviceModelStreamProvider;
    private final ncs<BalanceDataManager> balanceDataManagerProvider;
    private final ncs<BillingStateStore> menuTrackerProvider;
    private final ncs<BillingFlagStore> billingFlagStoreProvider;
    private final ncs<IHelpAndSupportDataManager> helpAndSupportDataManagerProvider;
    private final ncs<IHelpAndSupportModelStream> helpAndSupportModelStreamProvider;

    /**
     * Private; instances are created only through create.
     */
    private MenuDataManagerFactory(ncs<IServiceModelStream> _serviceModelStreamProvider,
                                   ncs<BalanceDataManager> _balanceDataManagerProvider,
                                   ncs<BillingStateStore> _menuTrackerProvider,
                                   ncs<BillingFlagStore> _billingFlagStoreProvider,
                                   ncs<IHelpAndSupportDataManager> _helpAndSupportDataManagerProvider,
                                   ncs<IHelpAndSupportModelStream> constructorParam) {
        serviceModelStreamProvider = _serviceModelStreamProvider;
        balanceDataManagerProvider = _balanceDataManagerProvider;
        menuTrackerProvider = _menuTrackerProvider;
        billingFlagStoreProvider = _billingFlagStoreProvider;
        helpAndSupportDataManagerProvider = _helpAndSupportDataManagerProvider;
        // constructorParam supplies the help-and-support model stream, which is the last
        // MenuDataManager argument.
        helpAndSupportModelStreamProvider = constructorParam;
    }

    public static mrp<MenuDataManager> create(ncs<IServiceModelStream> _serviceModelStreamProvider,
                                              ncs<BalanceDataManager> _balanceDataManagerProvider,
                                              ncs<BillingStateStore> _menuTrackerProvider,
                                              ncs<BillingFlagStore> _billingFlagStoreProvider,
                                              ncs<IHelpAndSupportDataManager> _helpAndSupportDataManagerProvider,
                                              ncs<IHelpAndSupportModelStream> constructorParam) {
        return new MenuDataManagerFactory(_serviceModelStreamProvider, _balanceDataManagerProvider,
                _menuTrackerProvider, _billingFlagStoreProvider, _helpAndSupportDataManagerProvider, constructorParam);
    }

    @Override
    public final MenuDataManager get() {
        // Arguments follow the MenuDataManager constructor order: service stream, balance manager,
        // menu tracker, billing flag store, help-and-support data manager, model stream. Every
        // provider is called once per get().
        return new MenuDataManager(serviceModelStreamProvider.get(), balanceDataManagerProvider.get(),
                menuTrackerProvider.get(), billingFlagStoreProvider.get(), helpAndSupportDataManagerProvider.get(), helpAndSupportModelStreamProvider.get());
    }
}

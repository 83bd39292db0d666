package app.ui;

import com.meldalio.oneapp.dashboard.di.DashboardModule;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;

import app.ui.mrp;
import app.ui.ncs;

/**
 * Builds a DashboardUIManager through DashboardModule. Nothing is cached here, so every get() asks
 * all three providers again and calls the module anew.
 */
public final class DashboardPresenterFactory implements mrp<DashboardUIManager> {
    private final DashboardModule dashboardModule;
    private final ncs<UnpaidBillsInteractor> unpaidBillsInteractorProvider;
    private final ncs<ServiceMetaSaver> serviceMetaSaverProvider;
    private final ncs<IHomeGatewayV2Stream> streamProvider;

    private DashboardPresenterFactory(DashboardModule dashboardModule, ncs<UnpaidBillsInteractor> unpaidBillsInteractorProvider, ncs<ServiceMetaSaver> serviceMetaSaverProvider, ncs<IHomeGatewayV2Stream> streamProvider) {
        this.dashboardModule = dashboardModule;
        this.unpaidBillsInteractorProvider = unpaidBillsInteractorProvider;
        this.serviceMetaSaverProvider = serviceMetaSaverProvider;
        this.streamProvider = streamProvider;
    }

    @Override
    public final DashboardUIManager get() {
        DashboardUIManager dashboardUIManager = dashboardModule.provideDashboardUIManager(unpaidBillsInteractorProvider.get(), serviceMetaSaverProvider.get(), streamProvider.get());
        // The module method must not return null. A null becomes an immediate NullPointerException
        // instead of being passed on to callers of get().
        if (dashboardUIManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dashboardUIManager;
    }

    public static mrp<DashboardUIManager> create(DashboardModule dashboardModule, ncs<UnpaidBillsInteractor> unpaidBillsInteractorProvider, ncs<ServiceMetaSaver> serviceMetaSaverProvider, ncs<IHomeGatewayV2Stream> streamProvider) {
        return new DashboardPresenterFactory(dashboardModule, unpaidBillsInteractorProvider, serviceMetaSaverProvider, streamProvider);
    }
}

/*
 * Dagger factory for DashboardUIManager. get() reads an UnpaidBillsInteractor, a ServiceMetaSaver
 * and a home gateway stream from their providers and passes them to
 * DashboardModule.provideDashboardUIManager. The module's result is returned unless it is null, in
 * which case a NullPointerException is thrown. The fields are assigned once in the private
 * constructor and never changed, so a given factory always draws from the same three providers.
 */
package app.ui;

import com.meldalio.oneapp.dashboard.di.DashboardModule;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardPresenterFactory implements Factory<DashboardUIManager> {
    private final DashboardModule dashboardModule;
    private final Provider<UnpaidBillsInteractor> unpaidBillsInteractorProvider;
    private final Provider<ServiceMetaSaver> serviceMetaSaverProvider;
    private final Provider<IHomeGatewayV2Stream> streamProvider;

    private DashboardPresenterFactory(DashboardModule dashboardModule, Provider<UnpaidBillsInteractor> unpaidBillsInteractorProvider, Provider<ServiceMetaSaver> serviceMetaSaverProvider, Provider<IHomeGatewayV2Stream> streamProvider) {
        this.dashboardModule = dashboardModule;
        this.unpaidBillsInteractorProvider = unpaidBillsInteractorProvider;
        this.serviceMetaSaverProvider = serviceMetaSaverProvider;
        this.streamProvider = streamProvider;
    }

    @Override
    public final DashboardUIManager get() {
        // The three providers are read in argument order, so an exception from any of them
        // propagates before the module method runs.
        DashboardUIManager dashboardUIManager = dashboardModule.provideDashboardUIManager(unpaidBillsInteractorProvider.get(), serviceMetaSaverProvider.get(), streamProvider.get());
        if (dashboardUIManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dashboardUIManager;
    }

    public static Factory<DashboardUIManager> create(DashboardModule dashboardModule, Provider<UnpaidBillsInteractor> unpaidBillsInteractorProvider, Provider<ServiceMetaSaver> serviceMetaSaverProvider, Provider<IHomeGatewayV2Stream> streamProvider) {
        return new DashboardPresenterFactory(dashboardModule, unpaidBillsInteractorProvider, serviceMetaSaverProvider, streamProvider);
    }
}

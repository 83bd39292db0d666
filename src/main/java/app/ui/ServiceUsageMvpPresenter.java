/*
 * Presenter for service usage that only wires the view state, router and interactor into
 * BasePresenter3.
 */
package app.ui;

public final class ServiceUsageMvpPresenter extends BasePresenter3<ServiceUsageContracts.ViewStateContract, ServiceUsageContracts.RouterContract, ServiceUsageContracts.ViewContract> implements ServiceUsageContracts.PresenterContract {

    public ServiceUsageMvpPresenter(ServiceUsageContracts.ViewStateContract viewStateContract, ServiceUsageContracts.ViewContract viewContract, ServiceUsageContracts.RouterContract routerContract) {
        // The constructor takes the router last, but BasePresenter3 takes it second.
        super(viewStateContract, routerContract, viewContract);
    }
}

/*
 * Presenter for plan usage with no members beyond what BasePresenter2 provides.
 */
package app.ui;

public final class PlanUsagePresenter extends BasePresenter2<ServiceUsageContracts.PresenterContract> implements ServiceUsageContracts.ViewContract {
}

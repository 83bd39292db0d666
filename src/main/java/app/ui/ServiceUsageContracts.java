/*
 * Service usage contracts. They only bind the base view, router, interactor and presentable types
 * to each other and add no methods.
 */
package app.ui;

public final class ServiceUsageContracts {
    public interface PresenterContract  extends PasscodeScreenView {
    }

    public interface RouterContract  extends NavigationRouter {
    }

    public interface ViewContract extends BaseInteractor<PresenterContract> {
    }

    public interface ViewStateContract extends PresentableView<PresenterContract> {
    }
}

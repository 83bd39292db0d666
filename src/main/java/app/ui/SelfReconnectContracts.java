/*
 * Contracts for the self-reconnect screen: a router that opens the reconnect screen, and a view
 * that can finish itself.
 */
package app.ui;

public final class SelfReconnectContracts {

    public interface PresenterContract extends ActionContract.LifecyclePresenter{
    }

    public interface RouterContract extends ActionContract.RouterInterface{

        void openReconnectScreen();
    }

    public interface ViewContract extends ActionContract.ViewContract<PresenterContract>{

        void finish();
    }
}

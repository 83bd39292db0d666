/*
 * Presenter for the self-reconnect screen; its onFinish simply closes the view.
 */
package app.ui;

public final class SelfReconnectPresenter extends ActionPresenter<SelfReconnectContracts.ViewContract, SelfReconnectContracts.RouterContract, BaseInteractor<?>> implements SelfReconnectContracts.PresenterContract {
    public SelfReconnectPresenter(SelfReconnectContracts.ViewContract viewContract, SelfReconnectContracts.RouterContract routerContract) {
        super(viewContract, routerContract);
    }

    @Override
    public final void onFinish() {
        // The view decides how finishing is carried out.
        mView.finish();
    }
}

package app.ui;

/**
 * The screens of a self-reconnect that went wrong.
 */
public final class SelfReconnectActions {

    private SelfReconnectActions() {
    }

    /**
     * The failure screen: the base error screen's texts, driven by a SelfReconnectContract
     * presenter.
     */
    public interface ErrorView extends ErrorScreenContract.ErrorView<SelfReconnectContract> {
    }
}

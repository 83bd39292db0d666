package app.ui;

/**
 * All behaviour comes from BaseErrorPresenter. This class only binds the failure screen of the
 * self-reconnect.
 */
public final class SelfReconnectErrorPresenter
        extends BaseErrorPresenter<SelfReconnectActions.ErrorView, NavigationRouter, BaseInteractor>
        implements SelfReconnectContract {

    public SelfReconnectErrorPresenter(SelfReconnectActions.ErrorView view) {
        super(view);
    }
}

package app.ui;

/**
 * Rebuilds the login methods when the connection changes: whether auto-login is offered depends
 * on the connection type. Registration lists do not depend on it and stay as they are.
 */
final class LoginStateListener implements NetworkInfo.Listener {
    private final LoginMethodSelectorPresenter presenter;

    public LoginStateListener(LoginMethodSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNetworkChanged() {
        if (!presenter.mView.isRegistrationMode()) {
            presenter.subscribeToLoginMethods();
        }
    }
}

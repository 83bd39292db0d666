/*
 * Error callback for the sign-in streams. A LoginException, as LoginResultMapper raises on
 * FAILURE, is shown through showMessage, with a null message as an empty string; any other error
 * is only logged.
 */
package app.ui;

import javax.security.auth.login.LoginException;
import io.reactivex.functions.Consumer;

final class LoginErrorConsumer implements Consumer {
    private final LoginPresenterImpl presenter;

    public LoginErrorConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        Throwable error = ((Throwable)t);
        if(error instanceof LoginException) {
            this.presenter.mPresenter.showMessage((error.getMessage()) == null ? "" : error.getMessage());
            return;
        }

        Logger2.logError(error);
    }
}

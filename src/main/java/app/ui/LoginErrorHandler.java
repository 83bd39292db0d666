/*
 * Error callback for loadServices: it sets the username to an empty string, then logs the error's
 * message.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class LoginErrorHandler implements Consumer {
    private final LoginPresenterImpl presenter;

    public LoginErrorHandler(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        Throwable error = ((Throwable)t);

        this.presenter.mPresenter.setUsername("");
        Logger2.log(error.getMessage());
    }
}

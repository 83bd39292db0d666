/*
 * Success callback for loadServices: it casts each emission to String and sets it as the username,
 * so a non-String value throws ClassCastException.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class LoginMessageConsumer implements Consumer {
    private final LoginPresenterImpl presenter;

    public LoginMessageConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        this.presenter.mPresenter.setUsername((String)t);
    }
}

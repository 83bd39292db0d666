/*
 * Passes the string that the validation request emits to the view's showError, which opens it as a
 * link.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ValidateResultConsumer implements Consumer {
    private final ProfileValidatePresenter presenter;

    public ValidateResultConsumer(ProfileValidatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.mPresenter.showError((String) o);
    }
}

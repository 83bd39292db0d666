package app.ui;

import app.ui.mtq;

/**
 * The result string is passed unchanged to the view's showError.
 */
final class ValidateResultConsumer implements mtq {
    private final ProfileValidatePresenter presenter;

    public ValidateResultConsumer(ProfileValidatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.mPresenter.showError((String) o);
    }
}

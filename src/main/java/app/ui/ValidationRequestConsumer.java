package app.ui;

import app.ui.mtq;

final class ValidationRequestConsumer implements mtq {
    private final ProfileValidatePresenterImpl presenter;

    public ValidationRequestConsumer(ProfileValidatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object data) {

        presenter.requestValidationLink();
    }
}

/*
 * Ignores the emitted value and starts a validation-link request on the view-side presenter each
 * time it is called.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ValidationRequestConsumer implements Consumer {
    private final ProfileValidatePresenterImpl presenter;

    public ValidationRequestConsumer(ProfileValidatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object data) {

        presenter.requestValidationLink();
    }
}

/*
 * Error callback for saving a profile PIN. It hands the Throwable to onPinError, which re-enables
 * the form and shows a message.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PinSaveErrorAction implements Consumer {
    private final PinInteractorImpl interactor;

    public PinSaveErrorAction(PinInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        interactor.mPresenter.onPinError((Throwable) value);
    }
}

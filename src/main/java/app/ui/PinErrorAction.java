/*
 * Error callback that passes the received Throwable to the presenter's showError, which forwards
 * it to the screen lock view.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PinErrorAction implements Consumer {
    private final PinInteractorImpl interactor;

    public PinErrorAction(PinInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        interactor.mPresenter.showError((Throwable) value);
    }
}

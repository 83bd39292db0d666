/*
 * Error callback for profile PIN validation. It ignores the Throwable and reports a rejection for
 * the stored mode, so the presenter shows PIN_INVALID.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PinFailureHandler implements Consumer {
    private final PinInteractorImpl interactor;
    private final ScreenLockApi.ScreenLockAction mode;

    public PinFailureHandler(PinInteractorImpl interactor, ScreenLockApi.ScreenLockAction mode) {
        this.interactor = interactor;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        interactor.mPresenter.onPinRejected(mode);
    }
}

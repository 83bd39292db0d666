/*
 * Error-side consumer for an OTP request; it ignores the error and calls the presenter's
 * onRetryClicked.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ProgressConsumer implements Consumer {

    private final RequestOtpInteractor interactor;

    public ProgressConsumer(RequestOtpInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void accept(Object ignore) {
        interactor.mPresenter.onRetryClicked();
    }
}

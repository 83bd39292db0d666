package app.ui;

import io.reactivex.functions.Consumer;

/**
 * A failed resend of the one-time code: the screen's presenter shows the OTP error.
 */
final class ResendErrorConsumer implements Consumer {
    private final VerifyOtpPresenterImpl presenter;

    public ResendErrorConsumer(VerifyOtpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object throwable) {
        presenter.mPresenter.showOtpError();
    }
}

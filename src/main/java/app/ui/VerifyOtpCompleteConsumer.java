package app.ui;

import app.ui.mtq;

final class VerifyOtpCompleteConsumer implements mtq {

    private final VerifyOtpPresenterImpl presenter;

    public VerifyOtpCompleteConsumer(VerifyOtpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object pin) {
        // On successful verification only the input is cleared; the returned pin is not used.
        presenter.mPresenter.clearInput();
    }
}

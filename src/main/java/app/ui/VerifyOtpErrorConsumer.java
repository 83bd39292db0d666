package app.ui;

import app.ui.mtq;

final class VerifyOtpErrorConsumer implements mtq {

    private final VerifyOtpPresenterImpl presenter;

    public VerifyOtpErrorConsumer(VerifyOtpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object throwable) {
        // The value is cast to Throwable; any other type throws ClassCastException here.
        presenter.mPresenter.showError((Throwable) throwable);
    }
}

package app.ui;

import app.ui.mtq;

final class ProgressConsumer implements mtq {

    private final RequestOtpInteractor interactor;

    public ProgressConsumer(RequestOtpInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The error value is not inspected; every failure ends in the presenter's onRetryClicked.
     */
    @Override
    public void accept(Object ignore) {
        interactor.mPresenter.onRetryClicked();
    }
}

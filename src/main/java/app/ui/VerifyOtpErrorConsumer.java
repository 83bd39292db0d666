/*
 * Error side effect for PIN verification that hands the throwable to the view's showError; the
 * cast expects only Throwables to arrive.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class VerifyOtpErrorConsumer implements Consumer {

    private final VerifyOtpPresenterImpl presenter;

    public VerifyOtpErrorConsumer(VerifyOtpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object throwable) {
        presenter.mPresenter.showError((Throwable) throwable);
    }
}

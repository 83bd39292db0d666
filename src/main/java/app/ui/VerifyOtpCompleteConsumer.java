/*
 * Success handler for PIN verification: it ignores the verified pin and tells the view to clear
 * its input.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class VerifyOtpCompleteConsumer implements Consumer {

    private final VerifyOtpPresenterImpl presenter;

    public VerifyOtpCompleteConsumer(VerifyOtpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object pin) {
        presenter.mPresenter.clearInput();
    }
}

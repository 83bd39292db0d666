/*
 * Success handler for a resent PIN. It copies the new nonce onto the pin that was sent and resets
 * the message stream, then shows the resend success message and hides loading.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.functions.Consumer;

final class VerifyOtpSuccessConsumer implements Consumer {

    private final VerifyOtpPresenterImpl presenter;
    private final Pin pin;

    public VerifyOtpSuccessConsumer(VerifyOtpPresenterImpl presenter, Pin pin) {
        this.presenter = presenter;
        this.pin = pin;
    }

    @Override
    public void accept(Object value) {
        Pin result = (Pin) value;
        pin.setNonce(result.getNonce());
        presenter.sessionStore.reset();
        presenter.mPresenter.showResendSuccess();
        presenter.mPresenter.hideLoading();
    }
}

/*
 * Success handler for an OTP request. It copies the returned nonce onto the pin that was sent,
 * resets the message stream, then passes the returned pin to the presenter.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.functions.Consumer;

final class PinSentConsumer implements Consumer {

    private final RequestOtpInteractor interactor;
    private final Pin pin;

    public PinSentConsumer(RequestOtpInteractor interactor, Pin pin) {
        this.interactor = interactor;
        this.pin = pin;
    }

    @Override
    public void accept(Object value) {
        Pin result = (Pin) value;
        pin.setNonce(result.getNonce());
        interactor.sessionStore.reset();
        interactor.mPresenter.onPinReceived(result);
    }
}

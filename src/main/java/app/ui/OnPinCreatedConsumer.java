/*
 * Success callback for the presenter's pin creation: casts the emitted value to CreatePinResponse
 * and passes it to onPinCreated, which saves the nonce and starts OTP observation.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.CreatePinResponse;

import io.reactivex.functions.Consumer;

final class OnPinCreatedConsumer implements Consumer {
    private final AdditionalCredentialsPresenter owner;

    public OnPinCreatedConsumer(AdditionalCredentialsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        AdditionalCredentialsPresenter.onPinCreated(this.owner, (CreatePinResponse) o);
    }
}

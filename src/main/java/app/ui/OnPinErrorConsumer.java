/*
 * Error callback for the presenter's pin creation: ignores the Throwable and calls
 * onPinCreationFailed, which shows the pin prompt.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class OnPinErrorConsumer implements Consumer {
    private final AdditionalCredentialsPresenter owner;

    public OnPinErrorConsumer(AdditionalCredentialsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        AdditionalCredentialsPresenter.onPinCreationFailed(this.owner);
    }
}

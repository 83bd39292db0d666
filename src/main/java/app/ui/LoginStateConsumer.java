/*
 * Success callback for login and loginWithProfilePin: it chooses the screen from whatever
 * LoginResultMapper emitted.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class LoginStateConsumer implements Consumer {
    private final LoginPresenterImpl presenter;

    public LoginStateConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object objectReceived) {
        // ACCESS_RESTRICTED and ACCESS_PROFILEPIN lead to the restricted screen or the PIN prompt.
        // A ConsentPair opens the profile, and anything else is ignored without error.
        if(objectReceived instanceof LoginStatus && objectReceived == LoginStatus.ACCESS_RESTRICTED) {
            this.presenter.mPresenter.showRestrictedScreen();
            return;
        }

        if(objectReceived instanceof LoginStatus && objectReceived == LoginStatus.ACCESS_PROFILEPIN) {
            this.presenter.mPresenter.showPinPrompt();
            return;
        }

        if(objectReceived instanceof ConsentContract3.ConsentPair) {
            this.presenter.mPresenter.showProfile((ConsentContract3.ConsentPair)objectReceived);
        }
    }
}

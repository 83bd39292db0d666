/*
 * Used with flatMap in login and loginWithProfilePin to turn each LoginStatus into the next Single
 * of the sign-in.
 */
package app.ui;

import javax.security.auth.login.LoginException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class LoginResultMapper implements Function {
    private final LoginPresenterImpl presenter;

    public LoginResultMapper(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        LoginStatus status = ((LoginStatus)t);
        // A FAILURE becomes a LoginException, which LoginErrorConsumer shows as a message.
        if(status == LoginStatus.FAILURE) {
            return Single.error(new LoginException());
        }

        // A restricted sign-in is still recorded as a username login, but no consent data is
        // loaded.
        if(status == LoginStatus.ACCESS_RESTRICTED) {
            this.presenter.preferences.store.putString("LAST_LOGIN_METHOD", "username");
            return Single.just(LoginStatus.ACCESS_RESTRICTED);
        }

        // A profile PIN request records nothing; the status passes through so LoginStateConsumer
        // can prompt for the PIN.
        if(status == LoginStatus.ACCESS_PROFILEPIN) {
            return Single.just(LoginStatus.ACCESS_PROFILEPIN);
        }

        // Any other status counts as success: the view is told first, the method is recorded, and
        // only the first consent item is kept, with an empty source failing as
        // NoSuchElementException through firstOrError.
        this.presenter.mPresenter.onLoginSuccess();
        this.presenter.preferences.store.putString("LAST_LOGIN_METHOD", "username");
        return (this.presenter.serviceRepository.getConsentData(this.presenter.mPresenter.profileStream(), true))
                .firstOrError();
    }
}

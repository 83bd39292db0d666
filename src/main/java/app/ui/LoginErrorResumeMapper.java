/*
 * Used with onErrorResumeNext in loginWithServices, so every failure still comes back as an error
 * Single.
 */
package app.ui;

import com.meldalio.oneapp.auth.error.AddServiceException;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;

final class LoginErrorResumeMapper implements Function {
    private final LoginPresenterImpl presenter;

    public LoginErrorResumeMapper(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        Throwable error = ((Throwable)t);

        // Only an HTTP 403 RetrofitException is handled specially: its message is shown as an
        // add-service error (empty if null) and replaced by AddServiceException; every other
        // throwable is re-emitted unchanged.
        if(error instanceof RetrofitException && ((RetrofitException)error).response.code == HttpURLConnection.HTTP_FORBIDDEN) {
            this.presenter.mPresenter.showAddServiceError((error.getMessage()) == null ? "" : error.getMessage());
            return Single.error(new AddServiceException());
        }

        return Single.error(error);
    }
}

/*
 * Success callback for loginWithServices: it casts each emission to DiscoverServicesResponse and
 * passes it to showServices, so another type throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import io.reactivex.functions.Consumer;

final class LoginServicesConsumer implements Consumer {
    private final LoginPresenterImpl presenter;

    public LoginServicesConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        this.presenter.mPresenter.showServices(((DiscoverServicesResponse)t));
    }
}

/*
 * Takes each item of the profile-scoped provider stream that PaymentProviderPresenter.init
 * subscribes to, casts it to StreamData and passes it to handleProfileProviders.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class ProviderLoadConsumer implements Consumer {
    private final PaymentProviderPresenter presenter;

    public ProviderLoadConsumer(PaymentProviderPresenter paymentProviderPresenter) {
        this.presenter = paymentProviderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PaymentProviderPresenter.handleProfileProviders(this.presenter, (StreamData) obj);
    }
}

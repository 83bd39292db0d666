/*
 * Takes each item of the cart-scoped provider stream that PaymentProviderPresenter.init subscribes
 * to in orderUpfrontPayment mode, casts it to StreamData and passes it to handleCartProviders.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class ProviderRefreshConsumer implements Consumer {
    private final PaymentProviderPresenter presenter;

    public ProviderRefreshConsumer(PaymentProviderPresenter paymentProviderPresenter) {
        this.presenter = paymentProviderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PaymentProviderPresenter.handleCartProviders(this.presenter, (StreamData) obj);
    }
}

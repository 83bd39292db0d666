/*
 * Side-effect consumer on the payment provider stream that reports ERROR items to the view while
 * letting every item continue on.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import io.reactivex.functions.Consumer;

final class StreamDataConsumer5 implements Consumer<StreamData<PaymentProvider>> {
    private final BuyAddonPresenter presenter;

    public StreamDataConsumer5(BuyAddonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(StreamData<PaymentProvider> paymentProviderStreamData) {
        // LOADING and SUCCESS items pass with no action; SuccessStatusPredicate filters them
        // further down.
        if (paymentProviderStreamData.getStatus().equals(StreamData.Status.ERROR)) {
            presenter.mPresenter.showError(paymentProviderStreamData.getThrowable());
        }
    }
}

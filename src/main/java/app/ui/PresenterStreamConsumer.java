/*
 * Consumer for the methods-only stream from PaymentMethodsPresenterImpl.init. It maps each
 * StreamData status to a screen call: LOADING shows loading, SUCCESS shows the list, and ERROR
 * logs the throwable. Any other status is ignored.
 */
package app.ui;


import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamData.Status;

import java.util.List;
import io.reactivex.functions.Consumer;

final class PresenterStreamConsumer implements Consumer {
    private final PaymentMethodsPresenterImpl presenter;

    public PresenterStreamConsumer(PaymentMethodsPresenterImpl paymentMethodsPresenterImpl) {
        presenter = paymentMethodsPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        StreamData streamData = (StreamData) obj;
        if (streamData.getStatus() == Status.LOADING) {
            presenter.mPresenter.showLoading();
        } else if (streamData.getStatus() == Status.SUCCESS) {
            // getData is cast to List without a check, so its elements are taken to be
            // TopUpPaymentMethod.
            presenter.mPresenter.showMethods((List) streamData.getData());
        } else if (streamData.getStatus() == Status.ERROR) {
            Logger2.log(streamData.getThrowable());
        }
    }
}

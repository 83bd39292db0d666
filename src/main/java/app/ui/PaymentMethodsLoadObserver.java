/*
 * Consumer for the combined stream that PaymentMethodsPresenterImpl.init builds when settings are
 * needed. Each item is an outer StreamData whose data is a Pair of the methods StreamData and the
 * settings StreamData. Only outer items with status SUCCESS are examined. The pair then selects
 * one of four outcomes: show loading, show methods with settings, show methods alone, or log.
 */
package app.ui;


import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamData.Status;

import java.util.List;
import io.reactivex.functions.Consumer;

final class PaymentMethodsLoadObserver implements Consumer {
    private final PaymentMethodsPresenterImpl presenter;

    public PaymentMethodsLoadObserver(PaymentMethodsPresenterImpl paymentMethodsPresenterImpl) {
        presenter = paymentMethodsPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        PaymentMethodsPresenterImpl paymentMethodsPresenterImpl = presenter;
        StreamData streamData = (StreamData) obj;
        if (streamData.getStatus() == Status.SUCCESS) {
            Pair pair = (Pair) streamData.getData();
            StreamData streamData2 = (StreamData) pair.first;
            StreamData streamData3 = (StreamData) pair.second;
            // If either side is still loading, loading is shown, even when the other side has
            // finished.
            if (streamData2.getStatus().equals(Status.LOADING) || streamData3.getStatus().equals(Status.LOADING)) {
                paymentMethodsPresenterImpl.mPresenter.showLoading();
            } else if (streamData2.getStatus().equals(Status.SUCCESS)) {
                if (streamData3.getStatus().equals(Status.SUCCESS)) {
                    paymentMethodsPresenterImpl.mPresenter.showMethodsWithSettings((List) streamData2.getData(), (CreditCheckResult) streamData3.getData());
                } else {
                    // Here the methods succeeded but the settings are neither loading nor
                    // successful, so the list is shown without settings.
                    paymentMethodsPresenterImpl.mPresenter.showMethods((List) streamData2.getData());
                }
            } else if (streamData2.getStatus().equals(Status.ERROR)) {
                Logger2.log(streamData.getThrowable());
            }
        }
    }
}

package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An error is only passed to Timber.e; the presenter is not called in that case. Any status other
 * than the three checked here is ignored.
 */
final class BillDetailsConsumer implements Consumer {
    private final AmountDueInteractor presenter;

    public BillDetailsConsumer(AmountDueInteractor amountDueInteractor) {
        this.presenter = amountDueInteractor;
    }

    @Override
    public final void accept(Object value) {
        StreamData streamData = (StreamData) value;
        if (StreamData.Status.SUCCESS == streamData.getStatus()) {
            this.presenter.mPresenter.onBillLoaded((DetailedBill) streamData.getData());
        } else if (StreamData.Status.LOADING == streamData.getStatus()) {
            this.presenter.mPresenter.onBillLoading();
        } else if (StreamData.Status.ERROR == streamData.getStatus()) {
            Timber.e(streamData.getThrowable());
        }
    }
}

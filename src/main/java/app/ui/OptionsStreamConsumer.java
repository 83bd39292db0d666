/*
 * Consumer for the billing-accounts load: SUCCESS shows the billing accounts, ERROR shows the
 * no-content state without passing the error on, and LOADING shows the loading indicator.
 */
package app.ui;

import app.ui.EbillNotificationContract.EbillNotificationView;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class OptionsStreamConsumer implements Consumer {
    private final EbillNotificationPresenterImpl presenter;

    public OptionsStreamConsumer(EbillNotificationPresenterImpl ebillNotificationPresenterImpl) {
        this.presenter = ebillNotificationPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        StreamData streamData = (StreamData) obj;
        // Statuses are handled exactly as in AccountsConsumer. Any other status falls to default
        // and leaves the view unchanged.
        switch (streamData.getStatus()) {
            case SUCCESS:
                this.presenter.mPresenter.showBillingAccounts((BillingAccounts) streamData.getData());
                return;
            case ERROR:
                EbillNotificationView view = this.presenter.mPresenter;
                streamData.getThrowable();
                view.showNoContent();
                return;
            case LOADING:
                this.presenter.mPresenter.showLoading();
                return;
            default:
                return;
        }
    }
}

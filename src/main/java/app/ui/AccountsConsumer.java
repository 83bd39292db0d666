/*
 * Turns each StreamData item from the accounts load into a call on the presenter's view: SUCCESS
 * shows the billing accounts, ERROR shows the no-content state, and LOADING shows the loading
 * indicator.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class AccountsConsumer implements Consumer {
    private final EbillNotificationPresenterImpl presenter;

    public AccountsConsumer(EbillNotificationPresenterImpl ebillNotificationPresenterImpl) {
        this.presenter = ebillNotificationPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        StreamData streamData = (StreamData) obj;
        // Any other status falls to default and leaves the view unchanged.
        switch (streamData.getStatus()) {
            case SUCCESS:
                this.presenter.mPresenter.showBillingAccounts((BillingAccounts) streamData.getData());
                return;
            case ERROR:
                streamData.getThrowable();
                this.presenter.mPresenter.showNoContent();
                return;
            case LOADING:
                this.presenter.mPresenter.showLoading();
                return;
            default:
                return;
        }
    }
}

/*
 * Receives each StreamData item of the accounts stream and calls the matching callback on the
 * interactor's presenter.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Consumer;

final class BillingAccountsStreamConsumer implements Consumer {
    private final BillingAccountsInteractor interactor;

    public BillingAccountsStreamConsumer(final BillingAccountsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(final Object stream) {
        final StreamData streamData = (StreamData) stream;
        // Statuses other than ERROR, SUCCESS and LOADING are ignored, and SUCCESS data is cast to
        // BillingAccounts, so any other payload throws ClassCastException.
        switch (streamData.getStatus()) {
            case ERROR:
                interactor.mPresenter.onError(streamData.getThrowable());
                break;
            case SUCCESS:
                interactor.mPresenter.onAccountsLoaded((BillingAccounts) streamData.getData());
                break;
            case LOADING:
                interactor.mPresenter.onLoading();
                break;
            default:
                break;
        }
    }
}

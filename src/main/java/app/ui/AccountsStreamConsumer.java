/*
 * Turns each status update from a stream of billing-account lists into a call on the presenter
 * held by a PaidBillsLoader. Loading shows progress, success hands the list over, and error only
 * hides progress.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.functions.Consumer;

final class AccountsStreamConsumer implements Consumer<StreamData<List<BillingAccountsAndAmount>>> {

    private final PaidBillsLoader interactor;

    public AccountsStreamConsumer(PaidBillsLoader interactor) {
        this.interactor = interactor;
    }

    @Override
    public void accept(StreamData<List<BillingAccountsAndAmount>> data) {
        // On ERROR no message reaches the presenter and no list is set, so the screen just stops
        // loading. Any other status is ignored.
        switch (data.getStatus()) {
            case LOADING:
                interactor.mPresenter.showLoading();
                break;

            case SUCCESS:
                interactor.mPresenter.showAccounts(data.getData());
                break;

            case ERROR:
                interactor.mPresenter.hideLoading();
                break;

            default:
                break;
        }
    }
}

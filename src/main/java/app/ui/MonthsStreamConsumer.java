/*
 * Maps each status of a billing-month stream to a call on the PaidBillsLoader's presenter. Loading
 * shows progress, success passes the months on for display, and error only hides progress.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingMonth;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.functions.Consumer;

final class MonthsStreamConsumer implements Consumer<StreamData<List<BillingMonth>>> {

    private final PaidBillsLoader interactor;

    public MonthsStreamConsumer(PaidBillsLoader interactor) {
        this.interactor = interactor;
    }

    @Override
    public void accept(StreamData<List<BillingMonth>> data) {
        // Any other status is ignored. ERROR never reaches showMonths, so no empty state is shown
        // for a failed load.
        switch (data.getStatus()) {
            case LOADING:
                interactor.mPresenter.showLoading();
                break;

            case SUCCESS:
                interactor.mPresenter.showMonths(data.getData());
                break;

            case ERROR:
                interactor.mPresenter.hideLoading();
                break;

            default:
                break;
        }
    }
}

/*
 * Loads the detailed bill for billId from the repository and hands each streamed state to the
 * presenter, which shows the bill, an empty state or an error. init subscribes on the io scheduler
 * and delivers on the main thread, adding the subscription to mCompositeDisposable. refresh clears
 * that composite before calling init again, so only one bill stream stays live. selectCharge
 * totals one picked charge through the payment data source and passes that charge with its total
 * to the presenter.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one bill (of the customer, or of someone else whose bill is paid) and sums the charges
 * picked from it.
 */
public class DetailedBillInteractor extends BasePresenter2<DetailedBillContract.Presenter> implements DetailedBillContract.Interactor {

    protected final BillRepository repository;
    protected final PaymentDataSource paymentDataSource;
    protected final String billId;
    /**
     * Picks both the repository query and whether the bill stream goes through the presenter's
     * getBill transformer in init.
     */
    protected final boolean payForSomeoneElse;

    public DetailedBillInteractor(BillRepository repository, PaymentDataSource paymentDataSource, String billId, boolean payForSomeoneElse) {
        this.repository = repository;
        this.paymentDataSource = paymentDataSource;
        this.billId = billId;
        this.payForSomeoneElse = payForSomeoneElse;
    }

    @Override
    public void init() {
        super.init();
        Observable<StreamData<DetailedBill>> bill = repository.getDetailedBill(billId, payForSomeoneElse);
        // someone else's bill is searched for: the backend's answer that none was found is told (showError), on no error screen
        mCompositeDisposable.add((payForSomeoneElse ? bill : bill.compose(mPresenter.getBill()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBill, mPresenter::showError));
    }

    /**
     * A SUCCESS with no data counts as an empty bill, not a failure; an ERROR carries its
     * throwable to showError; any other status changes nothing on screen.
     */
    protected void onBill(StreamData<DetailedBill> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                if (data.getData() == null) {
                    mPresenter.showEmptyState();
                } else {
                    mPresenter.showBill(data.getData());
                }
                break;
            case ERROR:
                mPresenter.showError(data.getThrowable());
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        // Cleared first: without it the earlier subscription would keep delivering alongside the
        // one init adds.
        mCompositeDisposable.clear();
        init();
    }

    @Override
    public void selectCharge(Bill2 charge) {
        // The list holds just this charge, so the total covers only it; the same one-element list
        // goes to showChargeList with that total.
        mCompositeDisposable.add(paymentDataSource.calculateBillsTotal(Collections.singletonList(charge))
                .compose(mPresenter.getPrice())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(total -> mPresenter.showChargeList(Collections.singletonList(charge), total), mPresenter::showError));
    }
}

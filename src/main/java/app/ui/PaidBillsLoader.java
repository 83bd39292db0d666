/*
 * Loads paid-bill months or billing accounts on an I/O thread and delivers results to its
 * presenter on the main thread through the stream consumers. Each subscription is added to the
 * inherited composite disposable. The month count and grouping flag are read from the presenter at
 * call time, so the presenter must be attached before any load or refresh.
 */
package app.ui;

import app.ui.PaidBillsContract.PaidBillsInteractor;
import app.ui.PaidBillsContract.PaidBillsPresenterApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PaidBillsLoader extends BasePresenter2<PaidBillsPresenterApi> implements PaidBillsInteractor {

    protected BillingInteractor accountsService;

    protected BillRepository repository;

    public PaidBillsLoader(BillingInteractor accountsService, BillRepository repository) {
        this.accountsService = accountsService;
        this.repository = repository;
    }

    @Override
    public void loadMonths() {
        mCompositeDisposable.add(
                repository.getBillingMonths(null, mPresenter.getHistoricalMonthCount())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MonthsStreamConsumer(this))
        );
    }

    @Override
    public void loadAccounts() {
        // Cached accounts are emitted first. The request is deferred, so it is only created when
        // concat subscribes to it after the cache stream completes; if the cache never completes,
        // the request never runs.
        mCompositeDisposable.add(
                Observable.concat(
                        repository.accountsCache,
                        Observable.defer(new BillingAccountsRequest(repository, mPresenter.isAllBillsGroupByAccount())))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AccountsStreamConsumer(this))
        );
    }

    @Override
    public void refresh(boolean reload) {
        super.refresh(reload);

        // Refreshes whichever data this screen shows: accounts when either group-by setting is on,
        // otherwise the configured number of historical months.
        if (mPresenter.isGroupByAccountEnabled()) {
            accountsService.refreshBillingAccounts(reload, mPresenter.isAllBillsGroupByAccount());
        } else {
            accountsService.refreshBillingMonths(null, mPresenter.getHistoricalMonthCount(), reload);
        }
    }
}

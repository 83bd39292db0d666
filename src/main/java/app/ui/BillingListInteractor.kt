package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the billing accounts, or the bills of the selected account.
 *
 * @param billsRepository  selects the billing account
 * @param billsService  provides the cached and requested accounts and bills
 */
class BillingListInteractor(
        private val billsRepository: BillingInteractor,
        private val billsService: BillRepository) : BasePresenter2<BillingListContract.Presenter>(), BillingListContract.Interactor {

    override fun init() {
        if (mPresenter.accountId != null) {
            // A preselected account skips the account list and loads that account's bills
            // directly.
            loadBillsFor(mPresenter.accountId!!)
        } else {
            loadBills()
        }
    }

    private fun loadBills() {
        // concat emits the cached accounts first and subscribes to the request only after the
        // cache completes. AccountsRequest is built now, so isEmpty() is read when loadBills runs,
        // not when the request starts.
        mCompositeDisposable.add(Observable.concat(billsService.cachedAccounts, Observable.defer(AccountsRequest(billsService, mPresenter.isEmpty())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { streamData ->
                    // a missing status is handled like an error
                    when (streamData.status) {
                        // false marks loading of the account list, not of one account.
                        StreamData.Status.LOADING -> mPresenter.setLoading(false)
                        StreamData.Status.SUCCESS -> mPresenter.showAccounts(streamData.data)
                        else -> mPresenter.setRefreshing(false)
                    }
                })
    }

    override fun selectAccount(filterId: String) {
        // Only hands the selection to billsRepository and starts no load itself.
        billsRepository.selectAccount(filterId)
    }

    override fun loadBillsFor(filterId: String) {
        // The same cache-then-request order applies here. Only the request receives filterId,
        // while cachedBills is used as it stands.
        mCompositeDisposable.add(Observable.concat(billsService.cachedBills, Observable.defer(BillsRequest(billsService, filterId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { streamData ->
                    // a missing status is handled like an error
                    when (streamData.status) {
                        // true marks loading of one account's bills.
                        StreamData.Status.LOADING -> mPresenter.setLoading(true)
                        StreamData.Status.SUCCESS -> mPresenter.showBills(streamData.data)
                        else -> mPresenter.setRefreshing(true)
                    }
                })
    }

    override fun refresh() {
        super<BasePresenter2>.refresh()
        // reload based on the selected account
        val filterId = mPresenter.accountId
        // no account selected
        if (filterId.isNullOrEmpty()) {
            loadBills()
        } else {
            loadBillsFor(mPresenter.accountId!!)
        }
    }
}

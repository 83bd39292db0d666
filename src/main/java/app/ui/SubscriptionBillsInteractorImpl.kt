/*
 * Loads paid bills for the presenter's title and returns the result to the presenter on the main
 * thread.
 */
package app.ui

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubscriptionBillsInteractorImpl(
    private val billsRepository: BillingInteractor
) : BasePresenter2<SubscriptionBillsContract.SubscriptionBillsPresenter>(),
    SubscriptionBillsContract.SubscriptionBillsInteractor {

    override fun init() {
        super.init()
        // getTitle and loadBills are called right away in init, so a presenter must already be
        // attached. Results arrive on the main thread.
        mCompositeDisposable.add(
            billsRepository.getBills(mPresenter.getTitle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.loadBills())
                .subscribe(
                    { mPresenter.onBillsLoaded(it) },
                    { Logger2.logError(it) })
        )
    }
}

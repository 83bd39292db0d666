/*
 * Sends a prepaid balance update through balanceService, subscribing on the IO scheduler and
 * observing on the main thread. Before each response reaches showTransferResult, the stream passes
 * through the presenter's requestBalanceUpdate transformer. Errors are only logged. Each call adds
 * a subscription to mCompositeDisposable, so mPresenter must be set before the first call.
 */
package app.ui

import app.ui.Logger2 as Logger
import com.meldalio.oneapp.core.data.entity.Balance
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceRequest
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PrepaidBalanceTransferInteractorImpl(private val balanceService: CallListUseCase) : BasePresenter2<PrepaidBalanceTransferContract.Presenter>(), PrepaidBalanceTransferContract.Interactor {

    override fun updatePrepaidBalance(key: String, phoneNumber: String, balance: Balance, contactName: String) {
        mCompositeDisposable.add(balanceService.execute(UpdatePrepaidBalanceRequest(key, phoneNumber, balance, contactName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.requestBalanceUpdate())
                .subscribe(Consumer { response -> mPresenter.showTransferResult(response as UpdatePrepaidBalanceResponse) },
                        Consumer<Throwable> { error -> Logger.logException(error) }))
    }
}

/*
 * Loads a pending tariff detail and submits a tariff confirmation, handing each result to
 * mPresenter for display. init chooses between two service loads by whether mPresenter supplies a
 * pending id. Every request runs on the io scheduler, delivers on the main thread and is added to
 * the inherited mCompositeDisposable.
 */
package app.ui

import com.meldalio.oneapp.service.api.request.TariffConfirmRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TariffConfirmPresenter(private val tariffService: CallListUseCase) : BasePresenter2<TariffUpgradeContract.Presenter>(), TariffUpgradeContract.View2 {

    override fun init() {
        // Base initialization runs before any load starts.
        super.init()

            // without a pending id from the view, the id is taken from the service
            if (mPresenter.pendingId().isNullOrEmpty()) {
                // Reached for both a null and an empty id; load errors are only logged, and
                // mPresenter is not told.
                mCompositeDisposable.add(tariffService.loadPendingDetail(tariffService.pendingDetailId())
                        .compose(mPresenter.detailsTransformer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ details -> mPresenter.showDetails(details) }, { Logger2.log(it) }))
            } else {
                mCompositeDisposable.add(tariffService.loadPendingDetailById(mPresenter.pendingId())
                        .compose(mPresenter.detailsTransformer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ details -> mPresenter.showDetails(details) }, { Logger2.log(it) }))
            }

    }

    override fun confirmTariff(tariffConfirmRequest: TariffConfirmRequest) {
        // doOnError sits after observeOn, so showError runs on the main thread. It sits before
        // confirmTransformer, so it only sees errors from the confirm call; the same error is
        // still logged by subscribe.
        mCompositeDisposable.add(tariffService.confirm(tariffConfirmRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> mPresenter.showError(throwable) }
                .compose(mPresenter.confirmTransformer())
                .subscribe({ response ->
                    mPresenter.showConfirmation(response)
                }, { Logger2.log(it) })

        )
    }
}

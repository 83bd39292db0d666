/*
 * Runs the eSIM cancel and SIM info requests on the IO scheduler and delivers results on the main
 * thread, adding each subscription to mCompositeDisposable. A successful cancel calls
 * mPresenter.onStart, and a failed cancel goes to onError. Loaded info passes through
 * simInfoTransformer and then goes to onSimInfoLoaded. A load error sends its message, or Error
 * occurred when it has none, to onSimIdEntered.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.service.ESimCancelRequest
import com.meldalio.oneapp.service.data.entities.service.SimInfoRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SimInfoPresenter(
    private val serviceDataManager: CallListUseCase
) : BasePresenter2<ESimContract.ESimPresenter>(), ESimContract.ESimInteractor {
    override fun cancelSim(eSimCancelRequest: ESimCancelRequest) {
        mCompositeDisposable.add(
            serviceDataManager.cancelSim(eSimCancelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mPresenter.onStart()
                }, { err ->
                    mPresenter.onError(err)
                })
        )
    }

    override fun loadSimInfo(simInfoRequest: SimInfoRequest) {
        mCompositeDisposable.add(
            serviceDataManager.loadSimInfo(simInfoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.simInfoTransformer)
                .subscribe({
                    mPresenter.onSimInfoLoaded(it)
                }, { err ->
                    mPresenter.onSimIdEntered(err.message ?: "Error occurred")
                })
        )
    }
}

/*
 * Runs the call-barring use case calls on the io scheduler and delivers their results to the
 * presenter on the main thread. Each subscription is kept in the shared composite disposable.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CallBarringInteractorImpl (private val service: CallListUseCase) : BasePresenter2<CallBarringContract.CallBarringPresenter>(), CallBarringContract.CallBarringInteractor {

    override fun loadBarrings(vasId: String) {
        // The presenter's transformer is applied before scheduling. Load errors that reach the
        // subscriber are only logged and are not passed to onError.
        service.loadBarrings(vasId).compose(mPresenter.getResponseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> mPresenter.onResponseLoaded(response) }, CallBarringErrorHandler)
                .let { mCompositeDisposable.add(it) }

    }

    override fun saveBarrings(vasId: String, barrings: CallBarringResponse) {
        // Save failures go to the presenter's onError, unlike load failures.
        service.saveBarrings(vasId, barrings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPresenter.onSaved() }, { t -> mPresenter.onError(t) })
                .let { mCompositeDisposable.add(it) }
    }

}

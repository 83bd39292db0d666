/*
 * Runs the time-rules screen's fetch and save calls on the io scheduler and hands each result to
 * the presenter on the main thread, so a presenter must be attached before either method is
 * called.
 */
package app.ui

import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageBusinessCallDetailInteractor(private val interactor: CallListUseCase) : BasePresenter2<ManageTimeRulesContract.Presenter>(), ManageTimeRulesContract.Interactor {

    override fun fetchDetails(id: String) {
        mCompositeDisposable.add(interactor.getDetails(id)
                .compose(mPresenter.stream)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response -> mPresenter.handleResponse(response) }, {}))
    }

    override fun saveDetails(response: ManageBusinessCallDetailResponse) {
        // The service id comes from the presenter, not from the payload; a success shows the
        // returned messages and a failure goes to handleError.
        mCompositeDisposable.add(interactor.saveDetails(mPresenter.serviceId, response)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response -> mPresenter.showMessages(response) }, { t -> mPresenter.handleError(t) }))
    }
}

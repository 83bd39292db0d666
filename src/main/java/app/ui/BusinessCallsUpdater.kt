/*
 * Runs the business-calls requests for its presenter. Each request subscribes on the IO scheduler,
 * delivers on the Android main thread, and is added to the inherited composite disposable so it
 * can be disposed together with the others.
 */
package app.ui

import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BusinessCallsUpdater(private val useCase: CallListUseCase) :
        BasePresenter2<BusinessCallsContract.BusinessCallsPresenter>(),
        BusinessCallsContract.BusinessCallsInteractor {

    override fun loadDetail(detail: ManageBusinessCallDetailResponse) {
        // Sends the detail through the use case's saveDetails, the same call saveDetail makes. The
        // result goes to onDetail, and an error reaching the subscriber goes to ErrorLogger.
        mCompositeDisposable.add(
                useCase.saveDetails(mPresenter.serviceId, detail).compose(mPresenter.createDetailSource())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { mPresenter.onDetail(it) },
                                ErrorLogger)
        )
    }

    override fun saveDetail(detail: ManageBusinessCallDetailResponse) {
        // The result goes to onResponse, while an error reaching the subscriber is dropped by
        // NoOpConsumer, so that error triggers no presenter callback.
        mCompositeDisposable.add(
                useCase.saveDetails(mPresenter.serviceId, detail).compose(mPresenter.createDetailSource())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { mPresenter.onResponse(it) },
                                NoOpConsumer)
        )
    }
}

/*
 * Runs each use case call on the io scheduler and reports to the presenter on the main thread.
 * Subscriptions are kept in the shared composite disposable.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads and saves the forwarding services of a line; results arrive on the main thread.
 */
class ManageCallForwardingInteractor(private val useCase: CallListUseCase) :
    BasePresenter2<ManageCallForwardingContract.Presenter>(), ManageCallForwardingContract.Interactor {

    override fun loadServices(serviceId: String) {
        // A loaded list goes to onServicesLoaded and a failure goes to onError.
        mCompositeDisposable.add(useCase.loadValueAddedServices(serviceId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.onServicesLoaded(it) }, { mPresenter.onError(it) }))
    }

    override fun saveServices(serviceId: String, services: ValueAddedServices) {
        // The emitted value is ignored because onSaved takes nothing; a failure shares onError
        // with loading.
        mCompositeDisposable.add(useCase.saveValueAddedServices(serviceId, services)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.onSaved() }, { mPresenter.onError(it) }))
    }
}

/*
 * Submits the exception request for the one service id given at construction through the
 * CallListUseCase, off the main thread, and reports back to the presenter on the main thread: a
 * success hands over the returned value-added service, a failure hands back the number and request
 * with the error.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the exception lists of a second number to the backend.
 */
class ContactExceptionInteractor(private val numberService: CallListUseCase, private val serviceId: String?)
    : BasePresenter2<SecondNumberContract.Presenter>(), SecondNumberContract.Interactor {

    override fun saveExceptions(number: String, exceptionRequest: SecondNumberExceptionRequest) {
        // The number is not part of the call; it only travels to onSaveError, and the subscription
        // is kept in mCompositeDisposable with the presenter's others.
        mCompositeDisposable.add(numberService.submitException(serviceId, exceptionRequest, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.onValueAddedServiceLoaded(it) }, { mPresenter.onSaveError(number, exceptionRequest, it) }))
    }
}

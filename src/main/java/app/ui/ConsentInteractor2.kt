/*
 * Runs the home gateway consent calls on the IO scheduler and delivers results to the presenter on
 * the main thread, keeping each subscription in the inherited mCompositeDisposable.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentGroup
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConsentInteractor2(private val hgwDataManager: IHgwDataManager) :
    BasePresenter2<ConsentContract2.ConsentListPresenterContract>(), ConsentContract2.ConsentInteractorContract {

    override fun loadConsent(mappingId: String?) {
        // All consent groups are requested, and errors go to ErrorLogger rather than back to the
        // presenter.
        mCompositeDisposable.add(hgwDataManager.getConsent(mappingId, ConsentGroup.getAllGroups(), false).compose(mPresenter.getConsentsObservable()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<ConsentListResponse> { mPresenter.showConsents(it) }, ErrorLogger))
    }

    override fun updateConsent(request: UpdateConsentRequest) {
        // On success the presenter gets the request's own consents, not data from the response.
        mCompositeDisposable.add(hgwDataManager.updateConsent(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { mPresenter.showConsentList(request.consents) }, Consumer { mPresenter.showUpdateError() }))
    }
}

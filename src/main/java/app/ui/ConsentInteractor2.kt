package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentGroup
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse
import io.reactivex.functions.Consumer
import app.ui.mtg
import app.ui.ncq

class ConsentInteractor2(private val hgwDataManager: IHgwDataManager) :
    BasePresenter2<ConsentContract2.ConsentListPresenterContract>(), ConsentContract2.ConsentInteractorContract {

    override fun loadConsent(mappingId: String) {
        // Reads every consent group; the presenter's transformer is composed before scheduling.
        // Failures only reach ErrorLogger, so the presenter gets no error callback.
        mCompositeDisposable.ˊ(hgwDataManager.getConsent(mappingId, ConsentGroup.getAllGroups(), false).compose(mPresenter.getConsentsObservable()).subscribeOn(ncq.ˋ()).observeOn(mtg.ˋ()).subscribe(Consumer<ConsentListResponse> { mPresenter.showConsents(it) }, ErrorLogger))
    }

    override fun updateConsent(request: UpdateConsentRequest) {
        // On success the presenter receives the consents from the request, not from the response;
        // failures call showUpdateError without logging.
        mCompositeDisposable.ˊ(hgwDataManager.updateConsent(request).subscribeOn(ncq.ˋ()).observeOn(mtg.ˋ()).subscribe(Consumer { mPresenter.showConsentList(request.consents) }, Consumer { mPresenter.showUpdateError() }))
    }
}

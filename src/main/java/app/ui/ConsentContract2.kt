/*
 * Groups the interfaces that wire the consent screens together: a presenter contract the
 * interactor reports back to, the interactor that loads and updates consents, a detail router that
 * builds mapping cards and opens the consent sheet, and the list view the presenter drives. The
 * interactor is typed on the presenter contract, so results flow from interactor to presenter and
 * from presenter to view.
 */
package app.ui

import android.view.ViewGroup
import com.meldalio.oneapp.homegatewayinterface.data.request.Consent
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.setting.components.hgwconsent.detail.components.HgwConsentItemView

class ConsentContract2 {
    companion object

    interface ConsentListPresenterContract : PasscodeScreenView {
        fun showLoading()
        fun showUpdateError()
        fun showConsents(consentList: ConsentListResponse?)
        /**
         * ConsentInteractor2 calls this with the consents from the update request once the update
         * succeeds.
         */
        fun showConsentList(consents: MutableList<Consent>)
        /**
         * Supplies the transformer that the interactor composes into the consent-loading stream
         * before setting its schedulers.
         */
        fun getConsentsObservable(): TypeTransformer<ConsentListResponse>
    }

    interface ConsentInteractorContract : BaseInteractor<ConsentContract2.ConsentListPresenterContract> {
        fun loadConsent(mappingId: String?)
        fun updateConsent(request: UpdateConsentRequest)
    }

    interface ConsentDetailView : NavigationRouter
    {
        fun provideMappingView(title: List<String>, description: List<String>) : ViewGroup
        fun openConsentSheet(consents: ConsentResponse)
    }

    interface ConsentListView : PresentableView<ConsentContract2.ConsentListPresenterContract> {
        fun showConfirmDialog(runnable: Runnable)
        fun addConsentItem(hgwConsentItemView: HgwConsentItemView, viewGroup: ViewGroup)
        fun setLoading(b: Boolean)
        fun setHasConsents(b: Boolean)
        fun setSaving(isEnabled: Boolean)
        fun setAllChecked(isChecked: Boolean)
        fun getProductMapping(): HgwProductMapping
        fun getAsset(): IManageableAsset
        fun isItemChecked(index: Int, b: Boolean): Boolean
        fun setEmptyState(b: Boolean)
    }
}

/*
 * Runs a consent settings screen. It asks the interactor to load the consents for the view's
 * product, shows one item per consent, and on save sends one update request that holds only the
 * consents whose state has changed. The interactor answers through showConsents, showUpdateError
 * and showConsentList, and saving and reporting read the list that showConsents stored. Each
 * analytics event carries ids in both encrypted and SHA-256 hashed form. A change to an activation
 * consent is emitted on homeGatewayStream before the screen navigates back.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream
import com.meldalio.oneapp.homegatewayinterface.data.request.Consent
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse
import com.meldalio.oneapp.setting.components.hgwconsent.detail.components.HgwConsentItemView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashSet
import java.util.concurrent.TimeUnit

class HgwConsentPresenter(view: ConsentContract2.ConsentListView,
                          router: ConsentContract2.ConsentDetailView,
                          interactor: ConsentContract2.ConsentInteractorContract,
                          private val resources: Translator,
                          private val homeGatewayStream: IHomeGatewayV2Stream,
                          private val tracker: EventTracker,
                          private val encryptor: CryptoHelper) :
        BasePresenter3<ConsentContract2.ConsentListView, ConsentContract2.ConsentDetailView, ConsentContract2.ConsentInteractorContract>(
                view, router, interactor), ConsentContract2.ConsentListPresenterContract {

    /**
     * Codes of the consents that should end up granted: showLoading grants the listed ones that
     * are not granted and revokes the granted ones that are not listed.
     */
    var selectedCodes: MutableSet<String> = HashSet()
    /**
     * Only showConsents sets this, and only for a non-empty list; showLoading and showConsentList
     * read it with !!, so they throw NullPointerException if showConsents has not set it first.
     */
    var consentResponses: List<ConsentResponse>? = null

    override fun onCreate() {
        super.onCreate()
        // The loading state is cleared only by the timer in showConsents.
        mInteractor.loadConsent(mView.getProductMapping().productId)
        mView.setLoading(true)
        trackConsentEvent("HGW Consents screen")
    }

    override fun showConsents(response: ConsentListResponse?) {
        var hasConsents = false
        // A null response, a null list and an empty list all lead to the empty state.
        if (response?.consentResponseList != null && response.consentResponseList?.isEmpty() != true) {
            this.consentResponses = response.consentResponseList

            // This holds the item count, not the last index: with 3 consents, indices 0 and 1 pass
            // true as the third view argument and index 2 passes false.
            val itemLastIndex = consentResponses?.size ?: 0
            consentResponses!!.forEachIndexed { index, it ->
                val urls = arrayListOf<String>()
                val titles = arrayListOf<String>()
                // urls and titles stay parallel with one entry per link, and both stay empty when
                // links is null.
                it.consentDetail.links?.forEach { link ->
                    urls.add(link.url)
                    titles.add(link.title)
                }
                mView.addConsentItem(
                        HgwConsentItemView(mView.getViewContext(), it, index != itemLastIndex - 1),
                        mRouter.provideMappingView(urls, titles)
                )
            }
            mView.setEmptyState(false)
            hasConsents = true
        } else {
            mView.setEmptyState(true)
        }
        // Hide the loading indicator after a one second delay
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            mView.setLoading(false)
            mView.setHasConsents(hasConsents)
        }
    }

    /**
     * Builds and submits the consent update. Only items that pass isItemChecked are looked at, and
     * only those whose granted state differs from selectedCodes produce a request. For example, a
     * granted A missing from selectedCodes adds mapToConsentRequest(false), an ungranted B in
     * selectedCodes adds mapToConsentRequest(true), and every other item is skipped.
     */
    override fun showLoading() {
        val updateRequestList: MutableList<Consent?> = mutableListOf()
        var isActivation = false
        // The analytics calls are held in runnables so that they run only when the update is
        // actually submitted.
        val logAnalyticTask: MutableList<Runnable> = mutableListOf()
        consentResponses!!.forEachIndexed { i, it ->
            if (mView.isItemChecked(i, it.isGranted)) {
                if (selectedCodes.contains(it.code)) {
                    if (!it.isGranted) {
                        val item: Consent = it.mapToConsentRequest(true)
                        updateRequestList.add(item)
                        logAnalyticTask.add(Runnable {
                            trackConsentEvent("HGW Settings Give Consent", item.code, it.required, it.consentDetail.consentTitle)
                            sendServiceAttributes(it.code, true)
                        })
                    }
                } else {
                    if (it.isGranted) {
                        // Only revoking a granted activation consent sets this flag; granting one
                        // does not.
                        if (it.isActivationConsent) {
                            isActivation = true
                        }
                        val item: Consent = it.mapToConsentRequest(false)
                        updateRequestList.add(item)
                        logAnalyticTask.add(Runnable {
                            trackConsentEvent("HGW Settings Revoke Consent", item.code, it.required, it.consentDetail.consentTitle)
                            sendServiceAttributes(it.code, false)
                        })
                    }
                }
            }
        }
        // When an activation consent is revoked, the update and its analytics wait for the
        // dialog's confirm action, and nothing is sent until it runs.
        if (isActivation) {
            mView.showConfirmDialog(
                    Runnable {
                        mView.setSaving(true)
                        mInteractor.updateConsent(UpdateConsentRequest(mView.getProductMapping().productId, mView.getProductMapping().homeId, updateRequestList))
                        logAnalyticTask.forEach { it.run() }
                    }
            )
        } else {
            mView.setSaving(true)
            mInteractor.updateConsent(UpdateConsentRequest(mView.getProductMapping().productId, mView.getProductMapping().homeId, updateRequestList))
            logAnalyticTask.forEach { it.run() }
        }
    }

    /**
     * Clears the saving state and offers a retry that runs showLoading again, so the request is
     * rebuilt from the view's current checks rather than resent from the old list.
     */
    override fun showUpdateError() {
        mView.setSaving(false)
        (ComponentProvider.component<CoreComponent>()).getRequestFactory().showConfirmation(resources.getTranslationString(StringKeys.Strings.errorTitle),
                resources.getTranslationString(StringKeys.Strings.errorMessage),
                Runnable { this.showLoading() })
    }

    override fun getConsentsObservable(): ErrorComposer<ConsentListResponse> {
        // Resets the factory before it creates a new composer that uses the io scheduler.
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.create<ConsentListResponse>(mView.getViewContext(),
                null, Schedulers.io(), ActionBehaviour("Action.CloseHost"))
    }

    override fun showConsentList(consentList: MutableList<Consent>) {
        // Only the first activation consent is reported
        for (response in consentResponses!!) {
            if (response.isActivationConsent) {
                // If the submitted list has no entry with this code, the loop stops and nothing is
                // emitted. Otherwise the product id is emitted together with that entry's granted
                // state. The screen navigates back in both cases.
                val consent = consentList.firstOrNull { item ->
                    item.code == response.code
                } ?: break
                if (consent.isGranted) {
                    homeGatewayStream.emitHgwConsentChange(Pair(mView.getProductMapping().productId, true));
                } else {
                    homeGatewayStream.emitHgwConsentChange(Pair(mView.getProductMapping().productId, false));
                }
                break
            }
        }

        mRouter.goBack(mView.getViewContext())
    }

    /**
     * Sends one Settings event. The product id is always included, both encrypted and hashed, and
     * the home id only when it is non-null. Status, title and consent id are added only when their
     * arguments are non-null, so the screen-view call from onCreate includes none of them.
     */
    private fun trackConsentEvent(analyticsKey: String, code: String? = null, isRequired: Boolean? = null, consentTitle: String? = null) {
        val asset = mView.getAsset()
        val event = AnalyticsEvent.create()
        event.params["sid"] = mView.getProductMapping().productId.encryptSafe(encryptor)
        event.params["sid_hash"] = mView.getProductMapping().productId.sha256Hex()

        if (mView.getProductMapping().homeId != null) {
            event.params["hgw_homeid"] = mView.getProductMapping().homeId?.encryptSafe(encryptor)
            event.params["hgw_homeid_hashed"] = mView.getProductMapping().homeId?.sha256Hex()
        }
        event.params["segment"] = asset.getSegment()?.name
        event.params["service"] = asset.getCategory()?.mapToAnalyticsCategory()?.name
        isRequired?.let {
            event.params["status"] = if (isRequired) "mandatory" else "optional"
        }
        consentTitle?.let {
            event.params["consent_title"] = consentTitle
        }
        code?.let {
            event.params["consentid"] = code
        }
        tracker.trackPair("Settings", analyticsKey, event)
    }

    /**
     * The second argument is true for a grant and false for a revoke, and it is stored as yes or
     * no under a key built from the code, such as consentid_X. The MSISDN fields are added only
     * when the asset name is non-empty.
     */
    private fun sendServiceAttributes(code: String, isRequired: Boolean) {
        val asset = mView.getAsset()
        val event = AnalyticsEvent()
        event.params["SID_Encrypted"] = asset.getId().encryptSafe(encryptor)
        event.params["category"] = asset.getCategory().mapToAnalyticsCategory().name
        if (!asset.getName().isNullOrEmpty()) {
            event.params["MSISDN_ID"] = asset.getName()?.sha256Hex()
            event.params["MSISDN_Encrypted"] = asset.getName()?.encryptSafe(encryptor)
        }
        event.params["consentid_$code"] = if (isRequired) "yes" else "no"
        tracker.trackNamedEvent("SERVICE_ATTRIBUTES", "HGW", asset.getId().sha256Hex(), event)
    }
}

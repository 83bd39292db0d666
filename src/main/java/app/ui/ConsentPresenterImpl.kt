/*
 * Presents the consent screen. Once consents are loaded, it turns loading on and shows either the
 * consent dialog or the privacy dialog, both built by the router from the view's consents. Loading
 * is turned off again only when the screen resumes.
 */
package app.ui

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider
import com.meldalio.oneapp.core.api.exception.RetrofitException

class ConsentPresenterImpl(view: ConsentContracts.ConsentView,
                           router: ConsentContracts.ConsentRouterContract,
                           interactor: ConsentContracts.ConsentPresenterHolder,
                           private val consentRepository: ConsentService,
                           private val settingsProvider: ISettingCmsSettingsProvider,
                           private val tracker: EventTracker)
    : BasePresenter3<ConsentContracts.ConsentView, ConsentContracts.ConsentRouterContract,
        ConsentContracts.ConsentPresenterHolder>(view, router, interactor), ConsentContracts.ConsentPresenter {

    /**
     * Loading stays on after the dialog is shown, and only onResume clears it.
     */
    override fun onConsentsLoaded() {
        mView.setLoading(true)
        // toList hands the router a new list holding the view's current consents, not the view's
        // own list object.
        val consents = mView.consents.toList()
        // Pending changes select the consent dialog, and otherwise the privacy dialog is shown.
        // Both dialogs get the view's read-only flag.
        if (mView.hasPendingChanges()) {

            mView.showDialog(mRouter.createConsentDialog(consents, mView.isReadOnly))

        } else {
            mView.showDialog(mRouter.createPrivacyDialog(consents, mView.isReadOnly))
        }
    }

    /**
     * Runs the base onResume first, then ends the loading state that onConsentsLoaded set.
     */
    override fun onResume() {
        super.onResume()
        mView.setLoading(false)
    }

    /**
     * Gives null unless the throwable is a RetrofitException with an inner exception. Then it
     * gives the inner message, or an empty string in its place.
     */
    override fun getErrorMessage(throwable: Throwable): String? = if (throwable is RetrofitException && throwable.innerException != null) {
        val message = throwable.innerException?.message
        if (message.isNullOrEmpty()) "" else message
    } else null
}

/*
 * Declares the consent screen contracts. The view reports its consents, its read-only flag and
 * whether changes are pending, and it shows dialogs. The router builds a privacy or consent dialog
 * from a consent list. The presenter reacts once consents are loaded.
 */
package app.ui

import com.meldalio.oneapp.core.base.BaseDialogFragment
import com.meldalio.oneapp.setting.api.model.Consent

class ConsentContracts {

    interface ConsentRouterContract : NavigationRouter {

        fun createPrivacyDialog(pendingConsents: List<out TopUpModel>, readOnly: Boolean): BaseDialogFragment<*>

        fun createConsentDialog(pendingConsents: List<out TopUpModel>, readOnly: Boolean): BaseDialogFragment<*>
    }

    interface ConsentView : PresentableView<ConsentPresenter> {

        fun showDialog(dialogFragment: BaseDialogFragment<*>?)

        fun setLoading(isLoading: Boolean)

        /**
         * Decides which of the two router dialogs the presenter asks for.
         */
        fun hasPendingChanges(): Boolean

        val consents: List<Consent>

        val isReadOnly: Boolean
    }

    interface ConsentPresenterHolder : BaseInteractor<ConsentPresenter>

    interface ConsentPresenter : PasscodeScreenView {

        fun onConsentsLoaded()
    }
}

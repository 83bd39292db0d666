package app.ui

import androidx.fragment.app.Fragment
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile

/**
 * Contracts for the profile screen: view, presenter, view model and fragment factory.
 */
class ProfileContract2 {
    interface ProfileView : PresentableView<ProfileViewModel> {
        fun setVisible(visible: Boolean)
        fun getTitle(): String?
        fun showFragment(fragment: Fragment)
    }

    interface ProfilePresenter : BaseInteractor<ProfileViewModel>{

    }

    /**
     * Exposes the profile stream and the loading and error display.
     */
    interface ProfileViewModel : PasscodeScreenView {

        fun getProfileStream(): TypeTransformer<StreamData<IProfile>>

        /**
         * All three strings are required and non-null.
         */
        fun showError(title: String, subtitle: String, buttonText: String)

        fun setLoading(loading: Boolean)

    }

    /**
     * Each fragment is created together with a tag from getTag.
     */
    interface ProfileFragmentFactory: NavigationRouter {
        fun getTag(): String
        /**
         * Every argument may be null. The factory must handle any of them missing.
         */
        fun createFragment(iban: String?, creditCardIdentifier: String?, expiryDate: String?, openStep: String?, cardTransactionData: String?): Fragment
    }
}

package app.ui

import android.view.ViewGroup
import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment
import com.meldalio.oneapp.homegatewayinterface.HgwOnboardingStep

class OnboardingContract {

    interface OnboardingView : PresentableView<OnboardingContract.OnboardingPresenterContract> {
        /**
         * addBack is true when replaying steps, so back returns through them. It is false on
         * forward moves.
         */
        fun displayFragment(fragment: OnboardingBaseFragment, addBack: Boolean)
        fun closeOnboarding()
        val gatewayId: String
        /**
         * Null when no home id is known. Analytics then omits the home id fields.
         */
        val homeId: String?
        val analyticsParams: HashMap<String, String>
    }

    interface OnboardingRouter : NavigationRouter {
        fun createStepFragment(step: HgwOnboardingStep, gatewayId: String?): OnboardingBaseFragment
        fun createSettingsView(urls: List<String>, linkTitles: List<String>): ViewGroup
    }

    interface OnboardingPresenterContract : PasscodeScreenView {
        fun onActivationTextButtonClicked(url: String, consentTitle: String)
        /**
         * Nullable because the router may already be gone.
         */
        fun createSettingsView(urls: List<String>, linkTitles: List<String>): ViewGroup?
    }

    companion object
}

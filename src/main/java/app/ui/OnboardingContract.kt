/*
 * Declares the contracts between onboarding screens, their presenters and their routers as nested
 * interfaces. The first three interfaces serve the gateway onboarding flow. OnboardingPresenter
 * drives OnboardingView and builds step fragments through OnboardingRouter, which
 * OnboardingRouterImpl implements. The last three serve a permission pager, where a Presenter
 * supplies the page fragments to a View and a Router creates each permission page and opens
 * settings.
 */
package app.ui

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment
import com.meldalio.oneapp.homegatewayinterface.HgwOnboardingStep
import com.meldalio.oneapp.inflight.components.onboarding.elements.BasePermissionFragment

class OnboardingContract {

    interface OnboardingView : PresentableView<OnboardingContract.OnboardingPresenterContract> {
        /**
         * OnboardingPresenter passes addBack true while it replays every step for an already
         * onboarded gateway. It passes false when it shows a single next step.
         */
        fun displayFragment(fragment: OnboardingBaseFragment, addBack: Boolean)
        fun closeOnboarding()
        val gatewayId: String
        /**
         * Nullable: the presenter adds the home id fields to analytics events only when this value
         * is non-null.
         */
        val homeId: String?
        val analyticsParams: HashMap<String, String>
    }

    interface OnboardingRouter : NavigationRouter {
        /**
         * The gateway id may be null here; in OnboardingRouterImpl only the short onboarding step
         * uses it.
         */
        fun createStepFragment(step: HgwOnboardingStep, gatewayId: String?): OnboardingBaseFragment
        fun createSettingsView(urls: List<String>, linkTitles: List<String>): ViewGroup
    }

    interface OnboardingPresenterContract : PasscodeScreenView {
        fun onActivationTextButtonClicked(url: String, consentTitle: String)
        /**
         * Nullable because OnboardingPresenter returns null when no router is attached.
         */
        fun createSettingsView(urls: List<String>, linkTitles: List<String>): ViewGroup?
    }

    /**
     * Screen that shows the permission pages in a pager.
     */
    interface View : PresentableView<Presenter> {
        fun setupPager()
        fun finish()
        fun getPager(): ViewPager
        fun setNextEnabled(enabled: Boolean)
    }

    /**
     * Builds the permission pages and moves between them.
     */
    interface Presenter : PasscodeScreenView {
        fun getFragments(): List<BaseFragment<*>>
        fun onNext()
        fun onPrevious()
        fun refreshPermissionState()
    }

    /**
     * Creates the permission pages and opens the settings screen.
     */
    interface Router : NavigationRouter {
        fun createGeneralPermissionFragment(
            callback: InFlightView,
            presenter: OnboardingContract.Presenter
        ): BasePermissionFragment
        fun createWifiPermissionFragment(
            callback: InFlightView,
            presenter: OnboardingContract.Presenter
        ): BasePermissionFragment

        fun createGpsPermissionFragment(
            callback: InFlightView,
            presenter: OnboardingContract.Presenter
        ): BasePermissionFragment

        fun openSettings()
    }

    companion object
}

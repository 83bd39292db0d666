package app.ui

import androidx.viewpager.widget.ViewPager

import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.inflight.components.onboarding.elements.BasePermissionFragment

class OnboardingContract {
    /**
     * Screen that shows the permission pages in a pager.
     */
    interface View : PresentableView<Presenter> {
        /**
         * Called from the presenter's onCreate.
         */
        fun setupPager()
        fun finish()
        /**
         * The current item indexes the list returned by Presenter.getFragments.
         */
        fun getPager(): ViewPager
        fun setNextEnabled(enabled: Boolean)
    }

    /**
     * Builds the permission pages and moves between them.
     */
    interface Presenter : PasscodeScreenView {
        /**
         * The order of the returned list defines the pager positions used by onNext and
         * onPrevious.
         */
        fun getFragments(): List<BaseFragment<*>>
        fun onNext()
        fun onPrevious()
        fun refreshPermissionState()
    }

    /**
     * Creates the permission pages and opens the settings screen.
     */
    interface Router : NavigationRouter {
        /**
         * Each page gets the same object as callback and presenter. The callback receives
         * permission outcomes.
         */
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
}

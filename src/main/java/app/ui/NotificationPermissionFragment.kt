/*
 * Onboarding permission fragment exposed as a PermissionView, whose presenter is built after
 * dependency injection.
 */
package app.ui

import com.meldalio.oneapp.inflight.components.onboarding.elements.BasePermissionFragment
import com.tbruyelle.rxpermissions2.RxPermissions

class NotificationPermissionFragment(baseView: InFlightView, onboardingPresenter: OnboardingContract.Presenter) : BasePermissionFragment(baseView, onboardingPresenter), PermissionViewContract.PermissionView {

    override fun initPresenter() {
        (ComponentProvider.getComponent() as InFlightComponent).inject(this)
        // Constructs a LocationPermissionPresenter, so the texts, permissions and checks on this
        // screen all come from that class.
        presenter = LocationPermissionPresenter(this, mInFlightBuilder.languageService, RxPermissions(this), mInFlightBuilder.analytics)
    }


}

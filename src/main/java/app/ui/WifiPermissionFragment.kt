/*
 * Onboarding fragment for the Wi-Fi permission step; it builds a WifiPermissionPresenter after
 * injection.
 */
package app.ui

import com.meldalio.oneapp.inflight.components.onboarding.elements.BasePermissionFragment
import com.tbruyelle.rxpermissions2.RxPermissions

class WifiPermissionFragment(baseView:  InFlightView, onboardingPresenter: OnboardingContract.Presenter) : BasePermissionFragment(baseView, onboardingPresenter), WifiPermissionContract.WifiPermissionView {

    override fun initPresenter() {
        (ComponentProvider.getComponent() as InFlightComponent).inject(this)
        // Depends on the inject call above having filled mInFlightBuilder; the RxPermissions
        // instance is bound to this fragment.
        presenter = WifiPermissionPresenter(this, mInFlightBuilder.languageService, RxPermissions(this), mInFlightBuilder.analytics)
    }


}

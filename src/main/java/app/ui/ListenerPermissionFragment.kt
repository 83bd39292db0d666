/*
 * Onboarding permission fragment whose only own code builds its presenter; the base fragment runs
 * the permission flow.
 */
package app.ui

import com.meldalio.oneapp.inflight.components.onboarding.elements.BasePermissionFragment
import com.tbruyelle.rxpermissions2.RxPermissions

class ListenerPermissionFragment(baseView: InFlightView, onboardingPresenter: OnboardingContract.Presenter) : BasePermissionFragment(baseView, onboardingPresenter), ListenerPermissionContract.ListenerPermissionView {

    override fun initPresenter() {
        (ComponentProvider.getComponent() as InFlightComponent).inject(this)
        // Depends on the inject call above having filled mInFlightBuilder; the RxPermissions
        // instance is bound to this fragment.
        presenter = ListenerPermissionPresenter(this, mInFlightBuilder.languageService, RxPermissions(this), mInFlightBuilder.analytics)
    }


}

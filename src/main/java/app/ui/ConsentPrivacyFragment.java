/*
 * Onboarding fragment whose initPresenter injects itself, casts mBuilder to BuilderComponent and
 * calls setupPresenter. A builder of any other type throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;

public final class ConsentPrivacyFragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) this.mBuilder).setupPresenter(this);
    }
}

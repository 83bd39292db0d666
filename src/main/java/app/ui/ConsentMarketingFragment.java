/*
 * Onboarding fragment whose initPresenter injects through the component's injectScreen. It then
 * casts the injected mBuilder to BuilderComponent to create its presenter.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;

public final class ConsentMarketingFragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).injectScreen(this);
        ((BuilderComponent) this.mBuilder).createPresenter(this);
    }
}

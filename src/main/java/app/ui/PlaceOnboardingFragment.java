/*
 * Onboarding screen for setup step PLACE1. It injects through injectFragment and binds its
 * presenter through the builder. Its moveToNextScreen is empty, so calling it does nothing.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class PlaceOnboardingFragment extends OnboardingBaseFragment {

    @Override
    public final HgwSetupStep getSetupStep() {
        return HgwSetupStep.PLACE1;
    }

    @Override
    public final void moveToNextScreen() { }

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).injectFragment(this);
        ((BuilderComponent) this.mBuilder).bindPresenter(this);
    }
}

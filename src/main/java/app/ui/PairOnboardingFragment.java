/*
 * Onboarding screen for setup step PAIR1. It injects through injectScreen and attaches its
 * presenter through the builder. Its moveToNextScreen is empty, so calling it does nothing.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class PairOnboardingFragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).injectScreen(this);
        ((BuilderComponent) this.mBuilder).attachPresenter(this);
    }

    @Override
    public final HgwSetupStep getSetupStep() {
        return HgwSetupStep.PAIR1;
    }

    @Override
    public final void moveToNextScreen() { }
}

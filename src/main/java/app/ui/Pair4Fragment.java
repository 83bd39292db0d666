/*
 * Onboarding fragment for the PAIR4 setup step. initPresenter injects through the app component
 * and then through mBuilder, which must be non-null by then.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class Pair4Fragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) this.mBuilder).inject(this);
    }

    @Override
    public final HgwSetupStep getSetupStep() {
        return HgwSetupStep.PAIR4;
    }

    @Override
    public final void moveToNextScreen() {
        // The presenter's onContinue decides the next step.
        this.mPresenter.onContinue();
    }
}

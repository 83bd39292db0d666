/*
 * Onboarding fragment for the PAIR3 setup step. initPresenter injects through the app component
 * and then through mBuilder, which must already hold a builder.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class Pair3Fragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) this.mBuilder).inject(this);
    }

    @Override
    public final HgwSetupStep getSetupStep() {
        return HgwSetupStep.PAIR3;
    }

    @Override
    public final void moveToNextScreen() {
        // Advancing is handled by the presenter's onContinue.
        this.mPresenter.onContinue();
    }
}

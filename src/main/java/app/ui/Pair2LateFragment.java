/*
 * Onboarding fragment for the PAIR2 setup step: it injects itself through two components, reports
 * PAIR2 as its step, and passes moving on to the presenter's onContinue.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class Pair2LateFragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) this.mBuilder).inject(this);
    }

    @Override
    public final HgwSetupStep getSetupStep() {
        return HgwSetupStep.PAIR2;
    }

    @Override
    public final void moveToNextScreen() {
        this.mPresenter.onContinue();
    }
}

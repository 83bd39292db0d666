/*
 * Onboarding fragment for the PAIR1 setup step. initPresenter injects through the app component
 * first and then through mBuilder, which must be non-null when it runs.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class Pair1Fragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) this.mBuilder).inject(this);
    }

    @Override
    public final HgwSetupStep getSetupStep() {
        return HgwSetupStep.PAIR1;
    }

    @Override
    public final void moveToNextScreen() {
        // Continuing is left to the presenter; the fragment adds no navigation of its own.
        this.mPresenter.onContinue();
    }
}

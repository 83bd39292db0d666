/*
 * Onboarding fragment for the PLACE3 setup step. initPresenter injects through the app component
 * and then through mBuilder, which must already be set or the second call throws.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class Place3Fragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) this.mBuilder).inject(this);
    }

    @Override
    public final HgwSetupStep getSetupStep() {
        return HgwSetupStep.PLACE3;
    }

    @Override
    public final void moveToNextScreen() {
        // Advancing is delegated entirely to the presenter.
        this.mPresenter.onContinue();
    }
}

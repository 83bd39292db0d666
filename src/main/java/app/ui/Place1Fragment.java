/*
 * Onboarding fragment for the PLACE1 step that injects its dependencies and leaves navigation to
 * its presenter.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

public final class Place1Fragment extends OnboardingBaseFragment {
  /**
   * mBuilder is cast only after the first inject call, and a value that isn't a BuilderComponent
   * throws ClassCastException.
   */
  @Override
  public final void initPresenter() {
    ((HomeGatewayComponent) ComponentProvider.getComponent()).inject(this);
    ((BuilderComponent) mBuilder).inject(this);
  }

  @Override
  public final HgwSetupStep getSetupStep() {
    return HgwSetupStep.PLACE1;
  }

  @Override
  public final void moveToNextScreen() {
    mPresenter.onContinue();
  }
}

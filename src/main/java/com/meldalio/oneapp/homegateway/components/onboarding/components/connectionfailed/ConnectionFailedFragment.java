/*
 * An onboarding step screen that reports itself as the PAIR1 setup step and hands moving on
 * straight to its presenter.
 */
package com.meldalio.oneapp.homegateway.components.onboarding.components.connectionfailed;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import javax.inject.Inject;
import app.ui.Translator;

public class ConnectionFailedFragment extends OnboardingBaseFragment {
    @Inject
    public Translator mLanguageService;

    @Override
    public void initPresenter() {
       ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) mBuilder).attach(this);
    }

    @Override
    public HgwSetupStep getSetupStep() {
        return HgwSetupStep.PAIR1;
    }

    @Override
    public void moveToNextScreen() {
        // No checks of its own: continuing always defers to the presenter.
        mPresenter.onContinue();
    }
}

package com.meldalio.oneapp.homegatewayinterface.base;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

/**
 * A screen of the home gateway setup flow: it names its step, and the setup activity's step
 * button moves it on.
 */
public abstract class HgwSetupBaseFragment<P> extends BaseFragment<P> {

    public abstract HgwSetupStep getSetupStep();

    /**
     * The step button was pressed: the step goes on to the next one.
     */
    public abstract void moveToNextScreen();
}

package com.meldalio.oneapp.homegateway.components.onboarding;

import com.meldalio.oneapp.homegatewayinterface.base.HgwSetupBaseFragment;

import java.util.HashMap;

import app.ui.PasscodeScreenView;
import app.ui.PresentableView;

/**
 * The home gateway's setup (OnboardingActivity): the presenter walks the steps (place, plug, pair,
 * done) and the screen shows each step with the progress and the step button.
 */
public final class OnboardingContract {

    private OnboardingContract() {
    }

    public interface View extends PresentableView<Presenter> {
        /**
         * isInitialStep keeps the step off the back stack.
         */
        void showFragment(HgwSetupBaseFragment fragment, boolean isInitialStep);

        /** The step shown now, or null. */
        HgwSetupBaseFragment getSetupFragment();

        String getHomeId();

        String getProductId();

        HashMap<String, String> getAnalyticsData();

        /** 0 hides the progress bar. */
        void setProgress(float progress, boolean avoidAnimation);

        /** Ends the setup with RESULT_OK. */
        void finishSuccessfully();

        void setStepButtonText(int stringResId);
    }

    public interface Presenter extends PasscodeScreenView {
        /** The screen has already stepped back (back pressed). */
        void goBack();

        void onStepButtonClicked();
    }
}

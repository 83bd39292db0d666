package app;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingActivity;

/**
 * Forwards a click on the setup's step button to OnboardingActivity.handleStepButtonClick; the
 * clicked view is ignored.
 */
public final class StepButtonClickListener implements View.OnClickListener {

    private final OnboardingActivity activity;

    public StepButtonClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OnboardingActivity.handleStepButtonClick(activity);
    }
}

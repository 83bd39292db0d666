/*
 * Forwards each click to the static OnboardingBaseFragment.onBackClicked for the fragment given at
 * construction. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;

public final class OnboardingBackListener implements View.OnClickListener {
    private final OnboardingBaseFragment fragment;

    public OnboardingBackListener(OnboardingBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingBaseFragment.onBackClicked(this.fragment);
    }
}

/*
 * Forwards each click to the static OnboardingBaseFragment.onPrimaryClicked for the fragment given
 * at construction, ignoring the clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;

public final class OnboardingClickListener implements View.OnClickListener {
    private final OnboardingBaseFragment fragment;

    public OnboardingClickListener(OnboardingBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingBaseFragment.onPrimaryClicked(this.fragment);
    }
}

/*
 * Adapts link clicks to the onboarding fragment. Each click passes its URL and title, in that
 * order, to the static OnboardingBaseFragment.openLink with the stored fragment. The clicked view
 * is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;

public final class ConsentLinkClickAdapter implements LinkViews.LinkClickListener {
    private final OnboardingBaseFragment fragment;

    @Override
    public final void onLinkClicked(View view, String linkUrl, String linkTitle) {
        OnboardingBaseFragment.openLink(this.fragment, linkUrl, linkTitle);
    }

    public ConsentLinkClickAdapter(OnboardingBaseFragment fragment) {
        this.fragment = fragment;
    }
}

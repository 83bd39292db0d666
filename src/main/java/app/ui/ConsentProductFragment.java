/*
 * Onboarding fragment, injected through injectFragment, that takes its product id from its
 * arguments.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;

public final class ConsentProductFragment extends OnboardingBaseFragment {

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).injectFragment(this);
        ((BuilderComponent) this.mBuilder).createPresenter(this);
    }

    @Override
    public final String getProductId() {
        // Returns null if the key is missing; if the fragment has no arguments Bundle at all, this
        // call throws.
        return getArguments().getString("OnboardingBaseFragment.EXTRA_PRODUCT_ID");
    }
}

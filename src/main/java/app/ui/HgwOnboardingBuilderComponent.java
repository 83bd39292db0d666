package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;

/**
 * Makes the pages of the home gateway onboarding in the manage service screen, one for each
 * onboarding step (OnboardingRouterImpl asks for them).
 */
public interface HgwOnboardingBuilderComponent {

    /** The one page of the short onboarding, for the gateway of this product. */
    OnboardingBaseFragment shortOnboarding(String gatewayId);

    OnboardingBaseFragment intro();

    OnboardingBaseFragment settings();

    OnboardingBaseFragment setupMesh();

    OnboardingBaseFragment timeRules();

    /** The activation request, with the consent it asks for. */
    OnboardingBaseFragment activation();
}

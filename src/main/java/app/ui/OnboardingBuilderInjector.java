/*
 * Writes the given builder into an OnboardingBaseFragment's mBuilder field. Subclass fragments
 * later cast that field to BuilderComponent in initPresenter.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import dagger.MembersInjector;

public final class OnboardingBuilderInjector {
    public static void injectBuilder(OnboardingBaseFragment baseOnboardingFragment, IHomeGatewayBuilder builder) {
        baseOnboardingFragment.mBuilder = builder;
    }
}

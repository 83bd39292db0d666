/*
 * Writes the builder into an onboarding fragment's mBuilder. The consent fragments later cast that
 * value to BuilderComponent, so it must also implement that type.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

public final class ConsentFragmentInjector implements FieldInjector<OnboardingBaseFragment> {

    public static void injectBuilder(OnboardingBaseFragment instance, IHomeGatewayBuilder builder) {
        instance.mBuilder = builder;
    }
}

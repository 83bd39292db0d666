package app.ui;

import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;
import com.meldalio.oneapp.auth.components.greenfield.onboarding.OnboardingFragment;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.auth.components.login.LoginFragment;

/**
 * The part of the app component that injects the sign-in screens.
 */
public interface Injector {
    void inject(AdditionalCredentialsActivity additionalCredentialsActivity);

    void inject(OnboardingFragment onboardingFragment);

    void inject(LandingActivity landingActivity);

    void inject(LoginFragment loginFragment);
}

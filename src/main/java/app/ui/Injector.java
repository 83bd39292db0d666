package app.ui;

import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;
import com.meldalio.oneapp.auth.components.greenfield.onboarding.OnboardingFragment;

/**
 * The part of the app component that injects the sign-in screens written in Kotlin.
 */
public interface Injector {
    void inject(AdditionalCredentialsActivity additionalCredentialsActivity);

    void inject(OnboardingFragment onboardingFragment);
}

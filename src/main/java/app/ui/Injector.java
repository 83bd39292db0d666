/*
 * Declares one inject overload for each sign-in or service-connecting screen, each taking that
 * screen's own type. Java picks the overload by the argument's static type at compile time. A
 * screen that calls inject(this) from a subclass of BaseRequestPinActivity or BaseEnterPinActivity
 * therefore reaches the base class's overload unless an overload for the subclass is declared
 * here.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyPitActivity;
import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyUserPassActivity;
import com.meldalio.oneapp.auth.components.connectservice.discoveredservices.DiscoveredServicesActivity;
import com.meldalio.oneapp.auth.components.connectservice.enterpin.BaseEnterPinActivity;
import com.meldalio.oneapp.auth.components.connectservice.requestpin.BaseRequestPinActivity;
import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;
import com.meldalio.oneapp.auth.components.servicefeedbackerror.ServiceFeedbackErrorActivity;
import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;
import com.meldalio.oneapp.auth.components.greenfield.onboarding.OnboardingFragment;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.auth.components.login.LoginFragment;

/**
 * The part of the app component that injects the sign-in screens and the screens of connecting a
 * service to the profile.
 */
public interface Injector {
    void inject(AdditionalCredentialsActivity additionalCredentialsActivity);

    void inject(OnboardingFragment onboardingFragment);

    void inject(LandingActivity landingActivity);

    void inject(LoginFragment loginFragment);

    void inject(SelectTypeActivity selectTypeActivity);

    /**
     * Request-pin screens that extend this base class and have no overload of their own resolve to
     * this method.
     */
    void inject(BaseRequestPinActivity baseRequestPinActivity);

    /**
     * Enter-pin screens that extend this base class resolve here in the same way.
     */
    void inject(BaseEnterPinActivity baseEnterPinActivity);

    void inject(DiscoveredServicesActivity discoveredServicesActivity);

    void inject(CompanyPitActivity companyPitActivity);

    void inject(CompanyUserPassActivity companyUserPassActivity);

    void inject(ServiceFeedbackErrorActivity serviceFeedbackErrorActivity);
}

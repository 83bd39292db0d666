package app.ui;

import com.meldalio.oneapp.service.components.profilevalidate.ProfileValidateFragment;

import app.ui.mrq;

public final class ProfileValidateFragmentInjector implements mrq<ProfileValidateFragment> {
    /**
     * Sets serviceBuilder directly, and each call replaces the previous one.
     */
    public static void injectServiceBuilder(ProfileValidateFragment instance, ServiceBuilder serviceBuilder) {
        instance.serviceBuilder = serviceBuilder;
    }
}

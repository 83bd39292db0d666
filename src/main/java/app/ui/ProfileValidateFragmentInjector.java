/*
 * Sets the fragment's serviceBuilder field directly to the given ServiceBuilder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.profilevalidate.ProfileValidateFragment;

import dagger.MembersInjector;

public final class ProfileValidateFragmentInjector {
    public static void injectServiceBuilder(ProfileValidateFragment instance, ServiceBuilder serviceBuilder) {
        instance.serviceBuilder = serviceBuilder;
    }
}

/*
 * Writes the given ScreenFactory2 directly into the mBuilder field of a ServiceLandingFragment
 * instance.
 */
package app.ui;

import com.meldalio.oneapp.service.components.landing.ServiceLandingFragment;

import dagger.MembersInjector;

public final class ServiceLandingFragmentMembersInjector
{
    public static void injectBuilder(ServiceLandingFragment instance, ScreenFactory2 builder)
    {
        instance.mBuilder = builder;
    }
}

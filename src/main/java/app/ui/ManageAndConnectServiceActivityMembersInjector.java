/*
 * Writes the given ScreenFactory2 directly into the mBuilder field of a
 * ManageAndConnectServiceActivity instance, replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.service.components.landing.activity.ManageAndConnectServiceActivity;

import dagger.MembersInjector;

public final class ManageAndConnectServiceActivityMembersInjector
{
    public static void injectBuilder(ManageAndConnectServiceActivity instance, ScreenFactory2 builder)
    {
        instance.mBuilder = builder;
    }
}

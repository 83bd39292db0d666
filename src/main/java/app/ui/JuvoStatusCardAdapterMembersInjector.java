/*
 * Writes the given ScreenFactory2 directly into the mServiceBuilder field of a
 * JuvoStatusCardAdapter instance.
 */
package app.ui;

import com.meldalio.oneapp.service.components.juvostatuscard.JuvoStatusCardAdapter;

import dagger.MembersInjector;

public final class JuvoStatusCardAdapterMembersInjector
{
    public static void injectServiceBuilder(JuvoStatusCardAdapter instance, ScreenFactory2 serviceBuilder)
    {
        instance.mServiceBuilder = serviceBuilder;
    }
}

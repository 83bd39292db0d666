/*
 * Writes the given ScreenFactory2 directly into the mBuilder field of a
 * JuvoStatusAndHistoryActivity instance.
 */
package app.ui;

import com.meldalio.oneapp.service.components.juvostatusandhistory.JuvoStatusAndHistoryActivity;

import dagger.MembersInjector;

public final class JuvoStatusActivityMembersInjector
{
    public static void injectBuilder(JuvoStatusAndHistoryActivity instance, ScreenFactory2 builder)
    {
        instance.mBuilder = builder;
    }
}

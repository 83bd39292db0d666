/*
 * Static setters for EditTimeRuleNameFragment that write the given builder component and message
 * queue straight into the fragment's fields, one field per method.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.timerules.editname.EditTimeRuleNameFragment;
import dagger.MembersInjector;

public final class EditTimeRuleNameFragmentInjector
{
    public static void injectBuilder(EditTimeRuleNameFragment instance, BuilderComponent builder)
    {
        instance.mBuilder = builder;
    }

    public static void injectAlertManager(EditTimeRuleNameFragment instance, MessageQueue alertManager)
    {
        instance.mAlertManager = alertManager;
    }
}

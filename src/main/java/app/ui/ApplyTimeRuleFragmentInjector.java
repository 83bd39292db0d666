/*
 * Static helpers that write dependencies straight into ApplyTimeRuleFragment's fields: the
 * builder, the dashboard display manager and the alert manager. Each is a plain assignment, so a
 * second call replaces the earlier value and a null argument leaves the field null.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.timerules.applytimerule.ApplyTimeRuleFragment;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public final class ApplyTimeRuleFragmentInjector implements FieldInjector<ApplyTimeRuleFragment> {

    public static void injectBuilder(ApplyTimeRuleFragment instance, BuilderComponent builder) {
        instance.mBuilder = builder;
    }

    public static void injectDashboardDisplayManager(ApplyTimeRuleFragment instance, IHgwDashboardDisplayManager dashboardDisplayManager) {
        instance.mHgwDashboardDisplayManager = dashboardDisplayManager;
    }

    public static void injectAlertManager(ApplyTimeRuleFragment instance, MessageQueue alertManager) {
        instance.mAlertManager = alertManager;
    }
}

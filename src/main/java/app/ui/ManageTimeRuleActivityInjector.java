/*
 * Static setters for ManageTimeRuleActivity, each storing one dependency (the gateway builder, the
 * data manager or the dashboard display manager) directly in the matching field of the given
 * activity. The methods do not depend on each other, so they can run in any order, and calling one
 * again replaces the earlier value.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;

import com.meldalio.oneapp.homegateway.components.timerules.managetimerule.ManageTimeRuleActivity;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import dagger.MembersInjector;

public final class ManageTimeRuleActivityInjector
{
    public static void injectBuilder(ManageTimeRuleActivity instance, IHomeGatewayBuilder builder)
    {
        instance.mBuilder = builder;
    }

    public static void injectHgwDataManager(ManageTimeRuleActivity instance, IHgwDataManager hgwDataManager)
    {
        instance.mHgwDataManager = hgwDataManager;
    }

    public static void injectHgwDashboardDisplayManager(ManageTimeRuleActivity instance, IHgwDashboardDisplayManager hgwDashboardDisplayManager)
    {
        instance.mHgwDashboardDisplayManager = hgwDashboardDisplayManager;
    }
}

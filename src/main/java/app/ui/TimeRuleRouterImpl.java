/*
 * Router for the period editor. Its navigation, such as the showNewRule call TimeRuleEditPresenter
 * makes, comes from TimeRuleNavigatorBase, built with the context and builder.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

import app.ui.TimeRuleContract2.TimeRuleRouter;

public final class TimeRuleRouterImpl extends TimeRuleNavigatorBase implements TimeRuleRouter
{
    private final IHomeGatewayBuilder builder;

    public TimeRuleRouterImpl(Context context, IHomeGatewayBuilder builder)
    {
        super(context, builder);
        this.builder = builder;
    }
}

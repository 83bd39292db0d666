/*
 * Navigator for the time-rule list that adds nothing of its own: all navigation comes from
 * TimeRuleNavigatorBase, built with the context and builder.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

public final class TimeRuleListNavigatorImpl extends TimeRuleNavigatorBase implements TimeRuleListPresenter
{
    public TimeRuleListNavigatorImpl(Context context, IHomeGatewayBuilder builder)
    {
        super(context, builder);
    }
}

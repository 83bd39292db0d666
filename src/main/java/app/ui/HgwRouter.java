package app.ui;

import android.content.Context;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

/**
 * Adds no behaviour of its own; everything comes from TimeRuleNavigatorBase.
 */
public final class HgwRouter extends TimeRuleNavigatorBase implements TimeRuleContracts2.Presenter {
    public HgwRouter(Context context, IHomeGatewayBuilder builder) {
        super(context, builder);
    }
}

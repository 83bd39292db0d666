package app.ui;

import android.content.Context;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

/**
 * Adds no behaviour of its own; everything comes from HgwRouterBase.
 */
public final class HgwRouter extends HgwRouterBase implements TimeRuleContracts2.Presenter {
    public HgwRouter(Context context, IHomeGatewayBuilder builder) {
        super(context, builder);
    }
}

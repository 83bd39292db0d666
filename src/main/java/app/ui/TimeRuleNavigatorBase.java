package app.ui;

import android.content.Context;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.HashMap;

/**
 * Router of the time rule screens: a rule being made or edited goes step by step through full
 * bottom sheets the home gateway builder makes, from its devices to its periods
 * (showEditRule) and from its periods to its name (showNewRule).
 */
public abstract class TimeRuleNavigatorBase extends BaseRouter implements TimeRuleContracts.TimeRuleNavigator {

    protected final IHomeGatewayBuilder mBuilder;

    public TimeRuleNavigatorBase(Context context, IHomeGatewayBuilder builder) {
        super(context);
        this.mBuilder = builder;
    }

    @Override
    public void showEditRule(TimeRuleDetailResponse rule, String homeId, String sessionId, HashMap<String, String> devicesMap) {
        mFragmentCallback.openFullBottomSheetFragment(mBuilder.provideTimePeriodFragment(mContext, rule, homeId, sessionId, devicesMap));
    }

    @Override
    public void showNewRule(TimeRuleDetailResponse rule, String homeId, String sessionId, HashMap<String, String> devicesMap) {
        mFragmentCallback.openFullBottomSheetFragment(mBuilder.provideEditTimeRuleNameFragment(mContext, rule, homeId, sessionId, devicesMap));
    }
}

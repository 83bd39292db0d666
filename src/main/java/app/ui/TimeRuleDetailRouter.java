/*
 * Opens the three edit sheets of a time rule's detail screen as full bottom sheets. Each
 * navigation method asks the builder for a fragment made from the rule, home id, sid and tracking
 * parameters, then hands it to the fragment callback inherited from BaseRouter. Beyond the builder
 * and the context given at construction, the router keeps no state of its own.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.HashMap;

/**
 * The edit sheets of a time rule's detail screen: its devices, its periods and its name, each with
 * a copy of the rule.
 */
public final class TimeRuleDetailRouter extends BaseRouter implements TimeRuleDetailContract.Router {
    private final IHomeGatewayBuilder builder;

    public TimeRuleDetailRouter(Context context, IHomeGatewayBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public void navigateToDevices(TimeRuleDetailResponse timeRule, String homeId, String sid, HashMap<String, String> trackingParams) {
        // The trailing false and null go to the builder as they stand; the editor fragment passes
        // the same pair for its devices step.
        mFragmentCallback.openFullBottomSheetFragment(builder.provideEditDeviceFragment(mContext, timeRule, homeId, sid, trackingParams, false, null));
    }

    @Override
    public void navigateToTimePeriods(TimeRuleDetailResponse timeRule, String homeId, String sid, HashMap<String, String> trackingParams) {
        mFragmentCallback.openFullBottomSheetFragment(builder.provideTimePeriodFragment(mContext, timeRule, homeId, sid, trackingParams));
    }

    @Override
    public void navigateToRename(TimeRuleDetailResponse timeRule, String homeId, String sid, HashMap<String, String> trackingParams) {
        mFragmentCallback.openFullBottomSheetFragment(builder.provideEditTimeRuleNameFragment(mContext, timeRule, homeId, sid, trackingParams));
    }
}

/*
 * Router that opens the edit-device screen for a time rule. It asks the builder for a fragment and
 * shows it as a full bottom sheet through the inherited fragment callback.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.HashMap;

public final class TimeRuleDeviceNavigator extends TimeRuleNavigatorBase implements TimeRuleContract.TimeRuleDetailRouter {
    private final IHomeGatewayBuilder homeGatewayBuilder;

    @Override
    public final void openTimeRuleEditor(TimeRuleDetailResponse rule, String homeId, String subsessionId, HashMap<String, String> macDeviceMap, Device timeRuleDevice) {
        // Passes every argument through in the builder's order and inserts true just before the
        // device. The builder is kept here as well as handed to the base class.
        this.mFragmentCallback.openFullBottomSheetFragment(this.homeGatewayBuilder.provideEditDeviceFragment(this.mContext, rule, homeId, subsessionId, macDeviceMap, true, timeRuleDevice));
    }

    public TimeRuleDeviceNavigator(Context context, IHomeGatewayBuilder hgwBuilder) {
        super(context, hgwBuilder);
        this.homeGatewayBuilder = hgwBuilder;
    }
}

/*
 * Opens rule screens for the time rule list: rule details go to a bottom sheet fragment supplied
 * by the builder, and saving a rule starts an activity from the builder's intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.HashMap;

public final class TimeRuleRouter extends BaseRouter implements TimeRuleListContract.TimeRuleDetailView {


    private final IHomeGatewayBuilder builder;

    public TimeRuleRouter(Context context, IHomeGatewayBuilder builder){
        super(context);
        this.builder = builder;
    }

    @Override
    public void showRuleDetails(TimeRuleDetailResponse ruleDetail, String homeId, String homeName, HashMap<String, String> analyticsParams) {

        // The full display height in pixels is passed as the bottom sheet height.
        int height = mContext.getResources().getDisplayMetrics().heightPixels;

        mFragmentCallback.openBottomSheetFragment(builder.provideEditDeviceFragment(mContext, ruleDetail, homeId,  homeName, analyticsParams, false, null), height);

    }

    @Override
    public void saveTimeRule(String id,String homeId, String homeName, HashMap<String, String> analyticsParams, boolean applied) {
        // The builder takes homeId before id, the reverse of this method's parameter order.
        Intent intent = builder.provideTimeRuleDetailActivityIntent(mContext, homeId, id, homeName, analyticsParams, applied);
        mContext.startActivity(intent);
    }
}

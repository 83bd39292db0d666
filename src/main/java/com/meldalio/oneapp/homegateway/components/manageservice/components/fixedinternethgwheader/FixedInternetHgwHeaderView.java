package com.meldalio.oneapp.homegateway.components.manageservice.components.fixedinternethgwheader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

import java.util.HashMap;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.ProfileRepository;

/**
 * The home gateway header of a fixed internet service's manage tab: the service's name (label is
 * its id; the home takes that name) and how many devices are connected. A tap opens the gateway
 * (the given click listener) only when the gateway of this home may be viewed.
 */
@SuppressLint("ViewConstructor")
public class FixedInternetHgwHeaderView extends LinearLayout {

    @Inject
    public IHgwDashboardDisplayManager mHgwDashboardDisplayManager;

    @Inject
    public ProfileRepository mProfileRepository;

    public FixedInternetHgwHeaderView(Context context, String homeId, View.OnClickListener onClickListener, String label,
                                      HashMap<String, String> analyticsData, HgwHomeDetailResponse homeDetail,
                                      String productId, String category) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        TextView title = new TextView(context);
        title.setText(mProfileRepository.getManageableAsset(label).getName());
        addView(title);
        if (homeDetail != null && homeDetail.getConnectedDevices() != null) {
            TextView devices = new TextView(context);
            devices.setText(homeDetail.getConnectedDevices());
            addView(devices);
        }
        boolean viewable = homeId != null
                ? mHgwDashboardDisplayManager.canHGWBeViewed(homeId)
                : mHgwDashboardDisplayManager.canHGWBeViewedWithoutHomeId(productId);
        if (viewable) {
            setOnClickListener(onClickListener);
        }
    }
}

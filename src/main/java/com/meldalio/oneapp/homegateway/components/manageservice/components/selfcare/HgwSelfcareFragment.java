package com.meldalio.oneapp.homegateway.components.manageservice.components.selfcare;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.SelfCareHgwHostsActivity;
import com.meldalio.oneapp.homegateway.components.timerules.managetimerule.ManageTimeRuleActivity;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

import java.util.HashMap;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;

/**
 * The home gateway's self-care page of a service: the gateway's name and connected devices, and
 * the ways into its devices, time rules (when the product allows them), Wi-Fi security, allowed
 * devices and router details.
 */
public class HgwSelfcareFragment extends BaseFragment2<Object> {

    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";
    private static final String ARG_HOME_DETAIL = "HOME_DETAIL";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHgwDashboardDisplayManager mHgwDashboardDisplayManager;

    public static HgwSelfcareFragment newInstance(String homeId, String productId, HgwHomeDetailResponse homeDetail,
                                                  HashMap<String, String> analyticsData) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_PRODUCT_ID, productId);
        args.putSerializable(ARG_HOME_DETAIL, homeDetail);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        HgwSelfcareFragment fragment = new HgwSelfcareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        String homeId = args.getString(ARG_HOME_ID);
        String productId = args.getString(ARG_PRODUCT_ID);
        HgwHomeDetailResponse homeDetail = (HgwHomeDetailResponse) args.getSerializable(ARG_HOME_DETAIL);
        HashMap<String, String> analyticsData = (HashMap<String, String>) args.getSerializable(ARG_ANALYTICS);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (homeDetail != null) {
            TextView name = new TextView(context);
            name.setText(homeDetail.getName());
            root.addView(name);
            if (homeDetail.getConnectedDevices() != null) {
                TextView devices = new TextView(context);
                devices.setText(homeDetail.getConnectedDevices());
                root.addView(devices);
            }
        }
        root.addView(button(context, R.string.hgw_hosts_title,
                v -> startActivity(SelfCareHgwHostsActivity.newIntent(context, homeId, productId, analyticsData))));
        if (mHgwDashboardDisplayManager.canManageTimeRulesWithoutHomeId(productId)) {
            root.addView(button(context, R.string.hgw_time_rules_title,
                    v -> startActivity(ManageTimeRuleActivity.newIntent(context, homeId, homeDetail != null ? homeDetail.getName() : null, analyticsData))));
        }
        if (homeDetail != null) {
            root.addView(button(context, R.string.hgw_wifi_share, v -> mFragmentCallback.openFullBottomSheetFragment(
                    mBuilder.provideSelfServiceSecurityFragment(homeId, homeDetail, homeDetail.getName(), true, homeId, analyticsData, productId))));
        }
        root.addView(button(context, R.string.hgw_whitelist_title, v -> mFragmentCallback.openFullBottomSheetFragment(
                mBuilder.provideWhitelistDevicesFragment(homeId, productId, analyticsData))));
        if (homeDetail != null && homeDetail.getRouter() != null) {
            TextView router = new TextView(context);
            router.setText(homeDetail.getRouter().getModel());
            router.setOnClickListener(v -> mFragmentCallback.openBottomSheetFragment(mBuilder.provideRouterDetailsFragment(homeDetail.getRouter())));
            root.addView(router);
        }
        return root;
    }

    private Button button(Context context, int label, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(mLanguageService.t(label));
        button.setOnClickListener(listener);
        return button;
    }
}

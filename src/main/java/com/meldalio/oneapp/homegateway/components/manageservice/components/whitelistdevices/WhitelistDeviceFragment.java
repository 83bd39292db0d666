package com.meldalio.oneapp.homegateway.components.manageservice.components.whitelistdevices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.util.HashMap;

import app.R;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.WhitelistView;

/**
 * The devices of the home that the gateway's security lets through (whitelist), as a sheet
 * (WhitelistView).
 */
public class WhitelistDeviceFragment extends BaseFragment2<Object> {

    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    public static WhitelistDeviceFragment newInstance(String homeId, String productId, HashMap<String, String> analyticsData) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_PRODUCT_ID, productId);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        WhitelistDeviceFragment fragment = new WhitelistDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(mLanguageService.getTranslationString(R.string.hgw_whitelist_title));
        content.addView(title);
        content.addView(new WhitelistView(inflater.getContext(), requireArguments().getString(ARG_HOME_ID)));
        scroll.addView(content);
        return scroll;
    }
}

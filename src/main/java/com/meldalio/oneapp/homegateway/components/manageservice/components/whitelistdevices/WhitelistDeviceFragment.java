package com.meldalio.oneapp.homegateway.components.manageservice.components.whitelistdevices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.R;
import app.ui.AppLog;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The devices of the home that the gateway's security lets through (whitelist): one switch a
 * device, on when the device has a whitelist rule. Turning it on whitelists the device, off removes
 * its rule.
 */
public class WhitelistDeviceFragment extends BaseFragment2<Object> {

    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    @Inject
    public IHgwDataManager mHgwDataManager;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private LinearLayout mList;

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
        mList = new LinearLayout(inflater.getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(mLanguageService.t(R.string.hgw_whitelist_title));
        mList.addView(title);
        scroll.addView(mList);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDisposables.add(mHgwDataManager.getHomeDevices(requireArguments().getString(ARG_HOME_ID), 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDevices, AppLog::logError));
    }

    private void showDevices(HgwHomeDeviceResponse response) {
        List<Device> devices = new ArrayList<>();
        if (response.getConnected() != null) {
            devices.addAll(response.getConnected());
        }
        if (response.getDisconnected() != null) {
            devices.addAll(response.getDisconnected());
        }
        String homeId = requireArguments().getString(ARG_HOME_ID);
        for (Device device : devices) {
            CheckBox row = new CheckBox(getContext());
            row.setText(device.getName() != null ? device.getName() : device.getMac());
            row.setChecked(device.getWhitelistRuleId() != null);
            row.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    mHgwDataManager.whitelistDevice(homeId, device.getMac(), device.getWhitelistRuleId());
                } else {
                    mHgwDataManager.removeWhitelistDevice(homeId, device.getMac(), device.getWhitelistRuleId(), "");
                }
            });
            mList.addView(row);
        }
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }
}

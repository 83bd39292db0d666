package com.meldalio.oneapp.homegateway.components.timerules.applytimerule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.DeviceIcons;
import app.ui.AppLog;
import app.ui.HomeGatewaySubcomponent;
import app.ui.MessageQueue;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Puts one device under a time rule of its home: shows the rule and, on apply, adds the device to
 * the rule's devices. Apply is offered only while the home's gateway may be viewed.
 */
public class ApplyTimeRuleFragment extends BaseFragment2<Object> {

    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_RULE_ID = "RULE_ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";
    private static final String ARG_DEVICE = "DEVICE";

    @Inject
    public BuilderComponent mBuilder;

    @Inject
    public IHgwDashboardDisplayManager mHgwDashboardDisplayManager;

    @Inject
    public MessageQueue mAlertManager;

    @Inject
    public IHgwDataManager mHgwDataManager;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private TimeRuleDetailResponse mRule;
    private TextView mName;
    private TextView mPeriods;
    private Button mApply;

    public static ApplyTimeRuleFragment newInstance(String homeId, String ruleId, HashMap<String, String> analyticsData, Device device) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_RULE_ID, ruleId);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        args.putSerializable(ARG_DEVICE, device);
        ApplyTimeRuleFragment fragment = new ApplyTimeRuleFragment();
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
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mName = new TextView(inflater.getContext());
        mPeriods = new TextView(inflater.getContext());
        mApply = new Button(inflater.getContext());
        mApply.setText(mLanguageService.t(R.string.hgw_apply_time_rule));
        mApply.setEnabled(false);
        mApply.setOnClickListener(v -> apply());
        root.addView(mName);
        root.addView(mPeriods);
        root.addView(mApply);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String homeId = requireArguments().getString(ARG_HOME_ID);
        mDisposables.add(mHgwDataManager.getTimeRuleDetail(homeId, requireArguments().getString(ARG_RULE_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rule -> {
                    mRule = rule;
                    mName.setText(rule.getName());
                    mPeriods.setText(DeviceIcons.dailyTimePeriods(rule));
                    mApply.setEnabled(mHgwDashboardDisplayManager.canHGWBeViewed(homeId));
                }, AppLog::logError));
    }

    /**
     * The device joins the rule's devices (once) and the rule is updated.
     */
    private void apply() {
        Device device = (Device) requireArguments().getSerializable(ARG_DEVICE);
        List<Device> devices = mRule.getDevices() != null ? new ArrayList<>(mRule.getDevices()) : new ArrayList<>();
        boolean present = false;
        for (Device each : devices) {
            present |= each.getId() != null && each.getId().equals(device.getId());
        }
        if (!present) {
            devices.add(device);
        }
        mRule.setDevices(devices);
        mHgwDataManager.updateTimeRule(mRule, requireArguments().getString(ARG_HOME_ID), UpdateType.DEVICES);
        mAlertManager.show(mLanguageService.t(R.string.hgw_time_rule_applied));
        finish();
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }
}

package com.meldalio.oneapp.homegateway.components.timerules.selectdevices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.DeviceCheckedChangeListener;
import app.ui.HomeGatewaySubcomponent;
import app.ui.SelectDevicesBackClickListener;
import app.ui.SelectDevicesDoneClickListener;
import app.ui.SelectDevicesOkClickListener;
import app.ui.TimeRuleContracts2;

/**
 * The devices a time rule pauses, each with a check box. While a rule is made or edited
 * (editing), done hands the chosen devices on to the rule's next step; from the rule's details
 * done saves them at once and shows the saved note, whose OK closes the screen.
 */
public class SelectDevicesFragment extends BaseFragment2<TimeRuleContracts2.View2> implements TimeRuleContracts2.Router {

    private static final String ARG_RULE = "TIME_RULE";
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_SESSION_ID = "SESSION_ID";
    private static final String ARG_DEVICES_MAP = "DEVICES_MAP";
    private static final String ARG_EDITING = "EDITING";
    private static final String ARG_DEVICE = "DEVICE";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    private TimeRuleDetailResponse mTimeRule;
    private View mProgress;
    private LinearLayout mList;
    private View mDone;
    private View mSaved;
    private final List<CheckBox> mCheckBoxes = new ArrayList<>();

    /**
     * The screen for this rule (null for a rule not made yet) of the home; device is the one the
     * rule is made from, if any.
     */
    public static SelectDevicesFragment newInstance(TimeRuleDetailResponse rule, String homeId, String sessionId,
                                                    HashMap<String, String> devicesMap, boolean editing, Device device) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_RULE, rule);
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_SESSION_ID, sessionId);
        args.putSerializable(ARG_DEVICES_MAP, devicesMap);
        args.putBoolean(ARG_EDITING, editing);
        args.putSerializable(ARG_DEVICE, device);
        SelectDevicesFragment fragment = new SelectDevicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mTimeRule = (TimeRuleDetailResponse) requireArguments().getSerializable(ARG_RULE);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) mBuilder).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_devices, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mProgress = view.findViewById(R.id.select_devices_progress);
        mList = view.findViewById(R.id.select_devices_list);
        mDone = view.findViewById(R.id.select_devices_done);
        mSaved = view.findViewById(R.id.select_devices_saved);
        view.findViewById(R.id.select_devices_back).setOnClickListener(new SelectDevicesBackClickListener(this));
        mDone.setOnClickListener(new SelectDevicesDoneClickListener(this));
        view.findViewById(R.id.select_devices_ok).setOnClickListener(new SelectDevicesOkClickListener(this));
        // The views are found first: the presenter loads the devices when the view is created.
        super.onViewCreated(view, savedInstanceState);
    }

    public static void onBackClicked(SelectDevicesFragment fragment) {
        fragment.closeScreen();
    }

    public static void onDoneClicked(SelectDevicesFragment fragment) {
        fragment.mPresenter.onSubmit();
    }

    /**
     * OK of the saved note.
     */
    public static void onOkClicked(SelectDevicesFragment fragment) {
        fragment.closeScreen();
    }

    public static void onDeviceChecked(SelectDevicesFragment fragment, Device device, boolean checked) {
        fragment.mPresenter.setDeviceChecked(device, checked);
    }

    /**
     * One check box a device, checked when the device is chosen.
     */
    @Override
    public void setDevices(List<Device> devices) {
        mList.removeAllViews();
        mCheckBoxes.clear();
        for (Device device : devices) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(device.getName());
            checkBox.setChecked(mPresenter.isRuleNameValid(device.getId()));
            checkBox.setOnCheckedChangeListener(new DeviceCheckedChangeListener(this, device));
            mList.addView(checkBox);
            mCheckBoxes.add(checkBox);
        }
    }

    /**
     * Shows every device chosen (the presenter has chosen them all).
     */
    @Override
    public void clearSelectedDevices() {
        for (CheckBox checkBox : mCheckBoxes) {
            checkBox.setChecked(true);
        }
    }

    @Override
    public void openRuleEdit(TimeRuleDetailResponse detail) {
        mTimeRule = detail;
    }

    @Override
    public Device getSelectedDevice() {
        return (Device) requireArguments().getSerializable(ARG_DEVICE);
    }

    /**
     * The ids of the rule's devices, a new list each call.
     */
    @Override
    public ArrayList<String> getSelectedDeviceIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (mTimeRule != null && mTimeRule.getDevices() != null) {
            for (Device device : mTimeRule.getDevices()) {
                ids.add(device.getId());
            }
        }
        return ids;
    }

    /**
     * True for a rule that already has devices.
     */
    @Override
    public boolean hasSelectedDevices() {
        return mTimeRule != null && mTimeRule.getDevices() != null && !mTimeRule.getDevices().isEmpty();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void confirmSave() {
        mDone.setVisibility(View.GONE);
        mSaved.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, String> getDevicesMap() {
        return (HashMap<String, String>) requireArguments().getSerializable(ARG_DEVICES_MAP);
    }

    @Override
    public String getHomeId() {
        return requireArguments().getString(ARG_HOME_ID);
    }

    @Override
    public String getSessionId() {
        return requireArguments().getString(ARG_SESSION_ID);
    }

    @Override
    public TimeRuleDetailResponse getTimeRule() {
        return mTimeRule;
    }

    @Override
    public boolean isEditing() {
        return requireArguments().getBoolean(ARG_EDITING);
    }

    /**
     * A rule not saved yet has no id.
     */
    @Override
    public boolean isNewRule() {
        return mTimeRule == null || mTimeRule.getId() == null;
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }
}

package com.meldalio.oneapp.homegateway.components.timerules.createtimerule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.R;
import app.ui.AddPeriodClickListener;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.DeviceIcons;
import app.ui.HomeGatewaySubcomponent;
import app.ui.RemovePeriodClickListener;
import app.ui.SavePeriodClickListener;

/**
 * The periods of a time rule: rows of a day with a start and an end time ("HH:mm"). Save takes the
 * rows as the rule's days: a rule being made goes on to its name step, a saved rule is updated.
 */
public class TimePeriodFragment extends BaseFragment2<Object> {

    private static final String ARG_RULE = "TIME_RULE";
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_SESSION_ID = "SESSION_ID";
    private static final String ARG_DEVICES_MAP = "DEVICES_MAP";
    private static final Pattern TIME = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d");

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHgwDataManager mHgwDataManager;

    private LinearLayout mPeriods;

    public static TimePeriodFragment newInstance(TimeRuleDetailResponse rule, String homeId, String sessionId,
                                                 HashMap<String, String> devicesMap) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_RULE, rule);
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_SESSION_ID, sessionId);
        args.putSerializable(ARG_DEVICES_MAP, devicesMap);
        TimePeriodFragment fragment = new TimePeriodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    private TimeRuleDetailResponse getRule() {
        return (TimeRuleDetailResponse) requireArguments().getSerializable(ARG_RULE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mPeriods = new LinearLayout(context);
        mPeriods.setOrientation(LinearLayout.VERTICAL);
        root.addView(mPeriods);
        Button add = new Button(context);
        add.setText(mLanguageService.t(R.string.hgw_add_period));
        add.setOnClickListener(new AddPeriodClickListener(this));
        Button remove = new Button(context);
        remove.setText(mLanguageService.t(R.string.hgw_remove_period));
        remove.setOnClickListener(new RemovePeriodClickListener(this));
        Button save = new Button(context);
        save.setText(mLanguageService.t(R.string.save_label));
        save.setOnClickListener(new SavePeriodClickListener(this));
        root.addView(add);
        root.addView(remove);
        root.addView(save);
        TimeRuleDetailResponse rule = getRule();
        if (rule != null && rule.getDays() != null && !rule.getDays().isEmpty()) {
            for (Days day : rule.getDays()) {
                addPeriod(day);
            }
        } else {
            addPeriod(null);
        }
        return root;
    }

    /**
     * A row for this day (a new row starts on Sunday, 22:00 to 06:00).
     */
    private void addPeriod(Days day) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        Spinner days = new Spinner(context);
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < 7; i++) {
            names.add(DeviceIcons.getDayName(i));
            if (day != null && DeviceIcons.getDayName(i).equalsIgnoreCase(day.getDay())) {
                selected = i;
            }
        }
        days.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names));
        days.setSelection(selected);
        EditText start = new EditText(context);
        start.setText(day != null ? day.getStartTime() : "22:00");
        EditText end = new EditText(context);
        end.setText(day != null ? day.getEndTime() : "06:00");
        row.addView(days);
        row.addView(start);
        row.addView(end);
        mPeriods.addView(row);
    }

    public static void onAddPeriodClicked(TimePeriodFragment fragment) {
        fragment.addPeriod(null);
    }

    /**
     * Removes the last row; one row always stays.
     */
    public static void onRemovePeriodClicked(TimePeriodFragment fragment) {
        if (fragment.mPeriods.getChildCount() > 1) {
            fragment.mPeriods.removeViewAt(fragment.mPeriods.getChildCount() - 1);
        }
    }

    /**
     * Nothing is saved while a time is not "HH:mm" or a period starts when it ends.
     */
    @SuppressWarnings("unchecked")
    public static void onSavePeriodClicked(TimePeriodFragment fragment) {
        List<Days> periods = new ArrayList<>();
        for (int i = 0; i < fragment.mPeriods.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) fragment.mPeriods.getChildAt(i);
            int dayIndex = ((Spinner) row.getChildAt(0)).getSelectedItemPosition();
            EditText start = (EditText) row.getChildAt(1);
            EditText end = (EditText) row.getChildAt(2);
            String startTime = start.getText().toString().trim();
            String endTime = end.getText().toString().trim();
            if (!TIME.matcher(startTime).matches()) {
                start.setError(startTime);
                return;
            }
            if (!TIME.matcher(endTime).matches() || endTime.equals(startTime)) {
                end.setError(endTime);
                return;
            }
            periods.add(new Days(DeviceIcons.dayForIndex(dayIndex), startTime, endTime, null));
        }
        Bundle args = fragment.requireArguments();
        TimeRuleDetailResponse rule = fragment.getRule();
        if (rule == null) {
            rule = new TimeRuleDetailResponse((List<com.meldalio.oneapp.homegatewayinterface.data.response.Device>) null);
        }
        rule.setDays(periods);
        if (rule.getId() == null) {
            if (fragment.mFragmentCallback != null) {
                fragment.mFragmentCallback.openFullBottomSheetFragment(fragment.mBuilder.provideEditTimeRuleNameFragment(
                        fragment.getContext(), rule, args.getString(ARG_HOME_ID), args.getString(ARG_SESSION_ID),
                        (HashMap<String, String>) args.getSerializable(ARG_DEVICES_MAP)));
            }
        } else {
            fragment.mHgwDataManager.updateTimeRule(rule, args.getString(ARG_HOME_ID), UpdateType.TIME);
            fragment.finish();
        }
    }
}

/*
 * Form for the time periods of a rule, built in code and driven by TimeRuleEditPresenter, which
 * this fragment creates in initPresenter. Simple mode shows one start and end pair. Advanced mode
 * shows seven rows, each a day checkbox with its own start and end. The two buttons ask the
 * presenter for a mode change, and setSimpleMode swaps which parts show. Each day checkbox and day
 * time field change asks the presenter to refresh the save button, and isFormValid holds the rule
 * it checks. The rule, home id, session id and devices map come from the arguments, and the rule
 * is read once and cached.
 */
package com.meldalio.oneapp.homegateway.components.timerules.createtimerule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.entity.datamodel.timerule.WeekDay;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import app.R;
import app.ui.ActionButton;
import app.ui.AddPeriodClickListener;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.CryptoHelper;
import app.ui.HomeGatewaySubcomponent;
import app.ui.RemovePeriodClickListener;
import app.ui.TimeInputField;
import app.ui.TimeRuleContract2;
import app.ui.TimeRuleDataInteractor;
import app.ui.TimeRuleEditPresenter;
import app.ui.TimeRuleRouterImpl;

/**
 * The periods of a time rule (TimeRuleEditPresenter): in simple mode one period for every day of
 * the week, in advanced mode a period for each chosen day. Save takes the periods as the rule's
 * days: a rule being made goes on to its name step, a saved rule is updated.
 */
public class TimePeriodFragment extends BaseFragment2<TimeRuleContract2.TimeRulePresenter> implements TimeRuleContract2.TimeRuleView2 {

    /**
     * Argument keys written by newInstance and read back by the getters below.
     */
    private static final String ARG_RULE = "TIME_RULE";
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_SESSION_ID = "SESSION_ID";
    private static final String ARG_DEVICES_MAP = "DEVICES_MAP";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    @Named("CoreCipherTool")
    public CryptoHelper mCipherTool;

    /**
     * Cached by getTimeRule on first use, so the presenter and the view share one rule object.
     */
    private TimeRuleDetailResponse mRule;
    private boolean mSimpleMode = true;
    private LinearLayout mSimple;
    private LinearLayout mAdvanced;
    private TimeInputField mStart;
    private TimeInputField mEnd;
    /**
     * Indexed 0 to 6 by day; the three arrays line up, so index 2 is the same day's checkbox,
     * start and end.
     */
    private final CheckBox[] mDays = new CheckBox[7];
    private final TimeInputField[] mDayStarts = new TimeInputField[7];
    private final TimeInputField[] mDayEnds = new TimeInputField[7];
    private Button mAdd;
    private Button mRemove;
    private SubmitButton mSave;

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
        // Injection must come first: the presenter is built from the injected data manager,
        // builder and cipher tool.
        setPresenter(new TimeRuleEditPresenter(this, new TimeRuleDataInteractor(mHgwDataManager),
                new TimeRuleRouterImpl(requireContext(), mBuilder), mLanguageService, mCipherTool, mLazyLoadAnalyticsUtil));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mSimple = new LinearLayout(context);
        mStart = timeField(context, R.string.hgw_period_start);
        mEnd = timeField(context, R.string.hgw_period_end);
        mSimple.addView(mStart);
        mSimple.addView(mEnd);
        root.addView(mSimple);
        mAdvanced = new LinearLayout(context);
        mAdvanced.setOrientation(LinearLayout.VERTICAL);
        // Seven rows, one for each day index used by isDaySelected, getStartTimeAt and
        // getEndTimeAt.
        for (int day = 0; day < 7; day++) {
            LinearLayout row = new LinearLayout(context);
            mDays[day] = new CheckBox(context);
            // Each change asks the presenter to update the save button's state.
            mDays[day].setOnCheckedChangeListener((button, checked) -> mPresenter.updateSaveButtonState());
            mDayStarts[day] = timeField(context, R.string.hgw_period_start);
            mDayEnds[day] = timeField(context, R.string.hgw_period_end);
            mDayStarts[day].addValueChangeListener((value, fromUser) -> mPresenter.updateSaveButtonState());
            mDayEnds[day].addValueChangeListener((value, fromUser) -> mPresenter.updateSaveButtonState());
            row.addView(mDays[day]);
            row.addView(mDayStarts[day]);
            row.addView(mDayEnds[day]);
            mAdvanced.addView(row);
        }
        root.addView(mAdvanced);
        mAdd = new Button(context);
        mAdd.setText(mLanguageService.getTranslationString(R.string.hgw_periods_per_day));
        mAdd.setOnClickListener(new AddPeriodClickListener(this));
        mRemove = new Button(context);
        mRemove.setText(mLanguageService.getTranslationString(R.string.hgw_periods_every_day));
        mRemove.setOnClickListener(new RemovePeriodClickListener(this));
        mSave = new SubmitButton(context);
        mSave.setText(mLanguageService.getTranslationString(R.string.save_label));
        root.addView(mAdd);
        root.addView(mRemove);
        root.addView(mSave);
        return root;
    }

    private TimeInputField timeField(Context context, int label) {
        TimeInputField field = new TimeInputField(context);
        field.setLabel(mLanguageService.getTranslationString(label));
        // Width 0 with weight 1 makes the time fields share a row's spare width equally. In the
        // simple row start and end get half each, and in a day row they split what the checkbox
        // leaves.
        field.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return field;
    }

    /** Periods for each chosen day (advanced mode). */
    public static void onAddPeriodClicked(TimePeriodFragment fragment) {
        fragment.mPresenter.setSimpleMode(false);
    }

    /** One period for every day again (simple mode). */
    public static void onRemovePeriodClicked(TimePeriodFragment fragment) {
        fragment.mPresenter.setSimpleMode(true);
    }

    /** Save is the form's button: the presenter submits the periods when the form is valid. */
    public static void onSavePeriodClicked(TimePeriodFragment fragment) {
        // Clicks the save button itself, so saving from here takes the same path as a tap on it.
        fragment.mSave.performClick();
    }

    @Override
    public TimeInputField getStartTimeInput() {
        return mStart;
    }

    @Override
    public TimeInputField getEndTimeInput() {
        return mEnd;
    }

    @Override
    public String getStartTimeAt(int index) {
        // index must be 0 to 6; anything else throws ArrayIndexOutOfBoundsException.
        return mDayStarts[index].getValue();
    }

    @Override
    public String getEndTimeAt(int index) {
        return mDayEnds[index].getValue();
    }

    @Override
    public String getSimpleStartTime() {
        return mStart.getValue();
    }

    @Override
    public String getSimpleEndTime() {
        return mEnd.getValue();
    }

    @Override
    public ActionButton getSaveButton() {
        return mSave;
    }

    @Override
    public boolean isSimpleMode() {
        return mSimpleMode;
    }

    @Override
    public void setSimpleMode(boolean isSimple) {
        // For false, the day rows and the every-day button show, while the simple pair and the
        // per-day button hide; true reverses all four.
        mSimpleMode = isSimple;
        mSimple.setVisibility(isSimple ? View.VISIBLE : View.GONE);
        mAdvanced.setVisibility(isSimple ? View.GONE : View.VISIBLE);
        mAdd.setVisibility(isSimple ? View.VISIBLE : View.GONE);
        mRemove.setVisibility(isSimple ? View.GONE : View.VISIBLE);
    }

    @Override
    public TimeRuleDetailResponse getInitialTimeRule() {
        // Same cached instance as getTimeRule, so the initial rule and the edited one are one
        // object.
        return getTimeRule();
    }

    @Override
    public boolean isDaySelected(int day) {
        // day is an index 0 to 6 into the checkbox rows.
        return mDays[day].isChecked();
    }

    /**
     * The days Monday first, each with its period ("HH:mm", a day without one keeps its fields
     * empty).
     */
    @Override
    public void setWeekDays(List<WeekDay> weekDays) {
        // Stops at seven days or at the list's end, whichever comes first; an unchecked day's time
        // fields are left as they were.
        for (int day = 0; day < 7 && day < weekDays.size(); day++) {
            WeekDay weekDay = weekDays.get(day);
            mDays[day].setText(weekDay.getWeek().weekName());
            mDays[day].setChecked(weekDay.isChecked());
            if (weekDay.isChecked()) {
                setTime(mDayStarts[day], weekDay.getStartTime());
                setTime(mDayEnds[day], weekDay.getEndTime());
            }
        }
    }

    private static void setTime(TimeInputField field, String time) {
        // "07:30" splits into 7 and 30 for setTime. Null, or a text without a colon, gives fewer
        // than two parts and leaves the field alone. A part that is not a number makes parseInt
        // throw NumberFormatException.
        String[] parts = time != null ? time.split(":") : new String[0];
        if (parts.length > 1) {
            field.setTime(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        }
    }

    @Override
    public void setTimes(Pair<Integer, Integer> start, Pair<Integer, Integer> end) {
        // Each pair is passed as the two values of setTime, first then second, in the same way
        // setTime receives them from an "HH:mm" split above.
        mStart.setTime(start.first, start.second);
        mEnd.setTime(end.first, end.second);
    }

    /** In simple mode the one period has a start and an end; otherwise every chosen day has both. */
    @Override
    public boolean isFormValid() {
        if (mSimpleMode) {
            // Only the simple pair counts in simple mode; the day rows are ignored even if some
            // are checked.
            return !getSimpleStartTime().isEmpty() && !getSimpleEndTime().isEmpty();
        }
        for (int day = 0; day < 7; day++) {
            // An unchecked day never fails the check, so advanced mode with no day checked is
            // valid.
            if (mDays[day].isChecked() && (getStartTimeAt(day).isEmpty() || getEndTimeAt(day).isEmpty())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void confirmSave() {
        finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, String> getDevicesMap() {
        // Null when newInstance was given no map.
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

    /** The rule whose periods are set (a new, empty one when none came). */
    @SuppressWarnings("unchecked")
    @Override
    public TimeRuleDetailResponse getTimeRule() {
        // Read from the arguments only once; later edits to the object are kept across calls.
        if (mRule == null) {
            mRule = (TimeRuleDetailResponse) requireArguments().getSerializable(ARG_RULE);
            if (mRule == null) {
                // The cast makes null select the constructor that takes a device list.
                mRule = new TimeRuleDetailResponse((List<com.meldalio.oneapp.homegatewayinterface.data.response.Device>) null);
            }
        }
        return mRule;
    }

    @Override
    public void hideProgress() {
        mSave.setProgress(0);
    }

    /** A rule not saved yet: its periods lead on to its name. */
    @Override
    public boolean isEditing() {
        // True for a rule without an id, such as the empty one made in getTimeRule.
        return getTimeRule().getId() == null;
    }

    /** A rule not saved yet that already has a name is one the app suggested. */
    @Override
    public boolean isNewRule() {
        // Needs both no id and a non-empty name; a rule with an id is never counted here.
        return isEditing() && getTimeRule().getName() != null && !getTimeRule().getName().isEmpty();
    }

    @Override
    public void showProgress() {
        mSave.setProgress(1);
    }
}

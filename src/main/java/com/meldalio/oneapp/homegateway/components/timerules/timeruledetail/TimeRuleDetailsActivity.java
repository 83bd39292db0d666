/*
 * Shows one time rule and forwards its edits to TimeRuleDetailPresenter. initPresenter builds that
 * presenter with a router, an interactor over the data manager, the stream, the tracker and the
 * crypto helper. The intent supplies the home id, rule id, action and tracking map. showTimeRule
 * rebuilds every row and button from the given rule and keeps the rule in mRule. mRule and
 * mHomeLocked are the shared state: isActive reads the rule, and setHomeLocked redraws so the
 * buttons follow the lock.
 */
package com.meldalio.oneapp.homegateway.components.timerules.timeruledetail;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.homegateway.components.widget.DailyTimeItemView;
import com.meldalio.oneapp.homegateway.components.widget.DeviceItemView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.data.request.Identifier;
import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.Collections;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import app.R;
import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.CryptoHelper;
import app.ui.EventTracker;
import app.ui.HomeGatewaySubcomponent;
import app.ui.TimeRuleDetailContract;
import app.ui.TimeRuleDetailInteractor;
import app.ui.TimeRuleDetailPresenter;
import app.ui.TimeRuleDetailRouter;

/**
 * One time rule of the home (TimeRuleDetailPresenter): its name, its periods and the devices it
 * pauses, with their edit sheets and the rule's deletion; the screen closes once the rule is
 * deleted and shows the rule again after each change.
 */
public class TimeRuleDetailsActivity extends BaseActivity<TimeRuleDetailContract.Presenter> implements TimeRuleDetailContract.View2 {

    /**
     * Intent keys; newIntent writes all of them except EXTRA_ACTION.
     */
    public static final String EXTRA_HOME_ID = "TimeRuleDetailsActivity.homeId";
    public static final String EXTRA_RULE_ID = "TimeRuleDetailsActivity.ruleId";
    public static final String EXTRA_CATEGORY = "TimeRuleDetailsActivity.category";
    public static final String EXTRA_ANALYTICS = "TimeRuleDetailsActivity.analyticsData";
    public static final String EXTRA_FROM_SETTINGS = "TimeRuleDetailsActivity.fromSettings";
    /** The action the screen was opened for (deleting or editing the rule), if any. */
    public static final String EXTRA_ACTION = "TimeRuleDetailsActivity.action";

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public BuilderComponent mBuilder;

    @Inject
    public IHomeGatewayV2Stream mHomeGatewayV2Stream;

    /**
     * Lazy, so the tracker is only built when it is first asked for.
     */
    @Inject
    public dagger.Lazy<EventTracker> mEventTracker;

    @Inject
    public CryptoHelper mCryptoHelper;

    /** One session a visit of the screen; the edit sheets carry it. */
    private final String mSessionId = UUID.randomUUID().toString();
    private LinearLayout mContent;
    /**
     * The last rule shown; it is null until showTimeRule first runs, and both isActive and
     * setHomeLocked depend on it.
     */
    private TimeRuleDetailResponse mRule;
    /**
     * Read by button() as each button is made, so a change only takes effect on the next redraw.
     */
    private boolean mHomeLocked;

    public static Intent newIntent(Context context, String homeId, String ruleId, String category,
                                   HashMap<String, String> analyticsData, boolean fromSettings) {
        return new Intent(context, TimeRuleDetailsActivity.class)
                .putExtra(EXTRA_HOME_ID, homeId)
                .putExtra(EXTRA_RULE_ID, ruleId)
                .putExtra(EXTRA_CATEGORY, category)
                .putExtra(EXTRA_ANALYTICS, analyticsData)
                .putExtra(EXTRA_FROM_SETTINGS, fromSettings);
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        // Injection must come first, because the presenter's parts are built from the injected
        // fields, which are null before inject.
        setPresenter(new TimeRuleDetailPresenter(this, new TimeRuleDetailRouter(this, mBuilder), new TimeRuleDetailInteractor(mHgwDataManager),
                mHomeGatewayV2Stream, mEventTracker, mCryptoHelper));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_hgw_list);
        mContent = findViewById(R.id.hgw_list_content);
    }

    @Override
    public String getHomeId() {
        return getIntent().getStringExtra(EXTRA_HOME_ID);
    }

    @Override
    public String getRuleId() {
        return getIntent().getStringExtra(EXTRA_RULE_ID);
    }

    @Override
    public String getSid() {
        return mSessionId;
    }

    @Override
    public Identifier getAction() {
        return (Identifier) getIntent().getSerializableExtra(EXTRA_ACTION);
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, String> getTrackingParams() {
        return (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_ANALYTICS);
    }

    /** Whether one of the rule's periods runs now (today, between its start and end). */
    @Override
    public boolean isActive() {
        // With no rule yet, or a rule without days, nothing counts as active.
        if (mRule == null || mRule.getDays() == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so minus one indexes DAYS directly.
        String today = DAYS[now.get(Calendar.DAY_OF_WEEK) - 1];
        // (day + 5) % 7 gives the index of the day before: Sunday (1) gives 6 (SAT), and Monday
        // (2) gives 0 (SUN).
        String yesterday = DAYS[(now.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        // A zero-padded 24-hour "HH:mm" string, so that plain string comparison orders times as
        // the clock does, provided the rule's times use the same form.
        String time = String.format(java.util.Locale.ROOT, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        for (Days day : mRule.getDays()) {
            if (day.getDay() == null) {
                continue;
            }
            // Only the start of the upper-cased name is matched, so "Monday", "MON" and "monday"
            // all match MON.
            String dayName = day.getDay().toUpperCase(java.util.Locale.ROOT);
            boolean isToday = dayName.startsWith(today);
            boolean isYesterday = dayName.startsWith(yesterday);
            if (!isToday && !isYesterday) {
                continue;
            }
            String start = day.getStartTime();
            String end = day.getEndTime();
            // A start later than its end, such as 22:00 to 06:00, runs past midnight.
            boolean overnight = start.compareTo(end) > 0;
            // For today's entry, an overnight period counts from its start until midnight. A
            // same-day period counts from its start up to, but not including, its end, so one with
            // equal start and end never counts.
            if (isToday && (overnight ? time.compareTo(start) >= 0 : time.compareTo(start) >= 0 && time.compareTo(end) < 0)) {
                return true;
            }
            // Yesterday's overnight period still runs after midnight until its end. For example, a
            // Monday 22:00-06:00 rule matches here on Tuesday at 03:00, since "03:00" < "06:00".
            if (isYesterday && overnight && time.compareTo(end) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Three-letter day names in Calendar order, Sunday first, matched against the start of the
     * rule's day names.
     */
    private static final String[] DAYS = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    @Override
    public void showTimeRule(TimeRuleDetailResponse rule) {
        mRule = rule;
        // Everything is removed first, so each call redraws the whole rule rather than adding to
        // what is shown.
        mContent.removeAllViews();
        TextView name = new TextView(this);
        name.setText(rule.getName());
        mContent.addView(name);
        if (rule.getDays() != null) {
            for (Days day : rule.getDays()) {
                DailyTimeItemView row = new DailyTimeItemView(this);
                row.bind(day);
                mContent.addView(row);
            }
        }
        mContent.addView(button(R.string.hgw_edit_periods, v -> mPresenter.editTimePeriods()));
        if (rule.getDevices() != null) {
            for (Device device : rule.getDevices()) {
                DeviceItemView row = new DeviceItemView(this);
                row.bind(device);
                mContent.addView(row);
            }
        }
        mContent.addView(button(R.string.hgw_edit_devices, v -> mPresenter.editDevices()));
        mContent.addView(button(R.string.hgw_time_rule_name_hint, v -> mPresenter.editName()));
        // Deletes by rule id and home id and passes the rule's name as a one-item list; the name
        // is read from mRule when the button is tapped.
        Button delete = button(R.string.hgw_delete_time_rule, v -> mHgwDataManager.deleteTimeRule(getRuleId(), getHomeId(),
                Collections.singletonList(mRule.getName() != null ? mRule.getName() : "")));
        // A locked home takes no change of its rules.
        delete.setEnabled(!mHomeLocked);
        mContent.addView(delete);
    }

    /**
     * Every button takes the lock state when it is created, which is why setHomeLocked redraws the
     * rule.
     */
    private Button button(int label, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(mLanguageService.getTranslationString(label));
        button.setOnClickListener(listener);
        button.setEnabled(!mHomeLocked);
        return button;
    }

    @Override
    public void showLoading() {
        // Loading is shown by dimming the content to half opacity; nothing is hidden or removed.
        mContent.setAlpha(0.5f);
    }

    @Override
    public void hideLoading() {
        mContent.setAlpha(1f);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setHomeLocked(boolean state) {
        mHomeLocked = state;
        // Redraws only when a rule has already been shown; otherwise the next showTimeRule picks
        // up the new state.
        if (mRule != null) {
            showTimeRule(mRule);
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Once the rule is deleted there is nothing left to show, so the screen closes.
        finish();
    }
}

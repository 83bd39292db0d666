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
import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import app.R;
import app.ui.AppLog;
import app.ui.BasePresenter3;
import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.PasscodeScreenView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One time rule of the home: its name, its periods and the devices it pauses, with their edit
 * sheets and the rule's deletion.
 */
public class TimeRuleDetailsActivity extends BaseActivity<TimeRuleDetailsActivity.TimeRuleDetailsPresenter> {

    public static final String EXTRA_HOME_ID = "TimeRuleDetailsActivity.homeId";
    public static final String EXTRA_RULE_ID = "TimeRuleDetailsActivity.ruleId";
    public static final String EXTRA_CATEGORY = "TimeRuleDetailsActivity.category";
    public static final String EXTRA_ANALYTICS = "TimeRuleDetailsActivity.analyticsData";
    public static final String EXTRA_FROM_SETTINGS = "TimeRuleDetailsActivity.fromSettings";

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public BuilderComponent mBuilder;

    /** One session a visit of the screen; the edit sheets carry it. */
    private final String mSessionId = UUID.randomUUID().toString();
    private LinearLayout mContent;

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
        setPresenter(new TimeRuleDetailsPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_hgw_list);
        mContent = findViewById(R.id.hgw_list_content);
    }

    String getHomeId() {
        return getIntent().getStringExtra(EXTRA_HOME_ID);
    }

    String getRuleId() {
        return getIntent().getStringExtra(EXTRA_RULE_ID);
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, String> getAnalyticsData() {
        return (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_ANALYTICS);
    }

    void showTimeRule(TimeRuleDetailResponse rule) {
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
        Button periods = new Button(this);
        periods.setText(mLanguageService.t(R.string.hgw_edit_periods));
        periods.setOnClickListener(v -> openFullBottomSheetFragment(mBuilder.provideTimePeriodFragment(this, rule.copy(rule.getId(),
                rule.getName(), rule.getLevel(), rule.getDevices(), rule.getDays()), getHomeId(), mSessionId, getAnalyticsData())));
        mContent.addView(periods);
        if (rule.getDevices() != null) {
            for (Device device : rule.getDevices()) {
                DeviceItemView row = new DeviceItemView(this);
                row.bind(device);
                mContent.addView(row);
            }
        }
        Button devices = new Button(this);
        devices.setText(mLanguageService.t(R.string.hgw_edit_devices));
        devices.setOnClickListener(v -> openFullBottomSheetFragment(mBuilder.provideEditDeviceFragment(this, rule.copy(rule.getId(),
                rule.getName(), rule.getLevel(), rule.getDevices(), rule.getDays()), getHomeId(), mSessionId, getAnalyticsData(), false, null)));
        mContent.addView(devices);
        Button delete = new Button(this);
        delete.setText(mLanguageService.t(R.string.hgw_delete_time_rule));
        delete.setOnClickListener(v -> mPresenter.onDeleteClicked(rule));
        mContent.addView(delete);
    }

    /**
     * Loads the rule on every return to the screen (an edit sheet may have changed it).
     */
    public static final class TimeRuleDetailsPresenter extends BasePresenter3<TimeRuleDetailsActivity, Object, Object> implements PasscodeScreenView {

        TimeRuleDetailsPresenter(TimeRuleDetailsActivity view) {
            super(view);
        }

        @Override
        public void onResume() {
            super.onResume();
            mCompositeDisposable.add(mView.mHgwDataManager.getTimeRuleDetail(mView.getHomeId(), mView.getRuleId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mView::showTimeRule, AppLog::logError));
        }

        /**
         * The rule's name is the deletion's trigger; the screen closes.
         */
        void onDeleteClicked(TimeRuleDetailResponse rule) {
            mView.mHgwDataManager.deleteTimeRule(mView.getRuleId(), mView.getHomeId(),
                    Collections.singletonList(rule.getName() != null ? rule.getName() : ""));
            mView.finish();
        }
    }
}

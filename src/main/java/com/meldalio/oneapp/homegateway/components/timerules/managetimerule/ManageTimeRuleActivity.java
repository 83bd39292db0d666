package com.meldalio.oneapp.homegateway.components.timerules.managetimerule;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.homegateway.components.timerules.element.TimeRuleItemView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import app.R;
import app.ui.AppLog;
import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.PasscodeScreenView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The time rules of the home. A rule opens its details; a new rule starts with its devices (then
 * its periods and name), offered only while the home's gateway may be viewed.
 */
public class ManageTimeRuleActivity extends BaseActivity<ManageTimeRuleActivity.TimeRulesPresenter> {

    public static final String EXTRA_HOME_ID = "ManageTimeRuleActivity.homeId";
    public static final String EXTRA_CATEGORY = "ManageTimeRuleActivity.category";
    public static final String EXTRA_ANALYTICS = "ManageTimeRuleActivity.analyticsData";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHgwDashboardDisplayManager mHgwDashboardDisplayManager;

    private LinearLayout mContent;

    public static Intent newIntent(Context context, String homeId, String category, HashMap<String, String> analyticsData) {
        return new Intent(context, ManageTimeRuleActivity.class)
                .putExtra(EXTRA_HOME_ID, homeId)
                .putExtra(EXTRA_CATEGORY, category)
                .putExtra(EXTRA_ANALYTICS, analyticsData);
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new TimeRulesPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_hgw_list);
        mContent = findViewById(R.id.hgw_list_content);
    }

    String getHomeId() {
        return getIntent().getStringExtra(EXTRA_HOME_ID);
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, String> getAnalyticsData() {
        return (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_ANALYTICS);
    }

    void showTimeRules(TimeRuleListResponse response) {
        mContent.removeAllViews();
        TextView title = new TextView(this);
        title.setText(mLanguageService.t(R.string.hgw_time_rules_title));
        mContent.addView(title);
        if (response.getCurrentRules() != null) {
            for (TimeRuleResponse rule : response.getCurrentRules()) {
                TimeRuleItemView row = new TimeRuleItemView(this);
                row.bind(rule);
                row.setOnClickListener(v -> startActivity(mBuilder.provideTimeRuleDetailActivityIntent(this, getHomeId(), rule.getId(),
                        getIntent().getStringExtra(EXTRA_CATEGORY), getAnalyticsData(), false)));
                mContent.addView(row);
            }
        }
        if (mHgwDashboardDisplayManager.canHGWBeViewed(getHomeId())) {
            Button create = new Button(this);
            create.setText(mLanguageService.t(R.string.hgw_new_time_rule));
            create.setOnClickListener(v -> openFullBottomSheetFragment(mBuilder.provideEditDeviceFragment(this, null, getHomeId(),
                    UUID.randomUUID().toString(), getAnalyticsData(), true, null)));
            mContent.addView(create);
        }
    }

    /**
     * Loads the rules on every return to the screen (a rule may have been made, changed or
     * deleted).
     */
    public static final class TimeRulesPresenter extends BasePresenter3<ManageTimeRuleActivity, Object, Object> implements PasscodeScreenView {

        TimeRulesPresenter(ManageTimeRuleActivity view) {
            super(view);
        }

        @Override
        public void onResume() {
            super.onResume();
            mCompositeDisposable.add(mView.mHgwDataManager.getAvailableTimeRules(mView.getHomeId(), String.valueOf(System.currentTimeMillis()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mView::showTimeRules, AppLog::logError));
        }
    }
}

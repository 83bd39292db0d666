package com.meldalio.oneapp.homegateway.components.timerules.managetimerule;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import app.R;
import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.PasscodeScreenView;
import app.ui.TimeRuleListView;

/**
 * The time rules of the home (TimeRuleListView). A new rule starts with its devices (then its
 * periods and name), offered only while the home's gateway may be viewed.
 */
public class ManageTimeRuleActivity extends BaseActivity<ManageTimeRuleActivity.TimeRulesPresenter> {

    public static final String EXTRA_HOME_ID = "ManageTimeRuleActivity.homeId";
    public static final String EXTRA_HOME_NAME = "ManageTimeRuleActivity.homeName";
    public static final String EXTRA_ANALYTICS = "ManageTimeRuleActivity.analyticsData";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHgwDashboardDisplayManager mHgwDashboardDisplayManager;

    private LinearLayout mContent;

    public static Intent newIntent(Context context, String homeId, String homeName, HashMap<String, String> analyticsData) {
        return new Intent(context, ManageTimeRuleActivity.class)
                .putExtra(EXTRA_HOME_ID, homeId)
                .putExtra(EXTRA_HOME_NAME, homeName)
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
        showTimeRules();
    }

    String getHomeId() {
        return getIntent().getStringExtra(EXTRA_HOME_ID);
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, String> getAnalyticsData() {
        return (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_ANALYTICS);
    }

    /**
     * The list of rules (it loads and refreshes itself) and, while the gateway may be viewed, the
     * start of a new rule.
     */
    private void showTimeRules() {
        mContent.addView(new TimeRuleListView(this, getHomeId(), getIntent().getStringExtra(EXTRA_HOME_NAME), getAnalyticsData()));
        if (mHgwDashboardDisplayManager.canHGWBeViewed(getHomeId())) {
            Button create = new Button(this);
            create.setText(mLanguageService.t(R.string.hgw_new_time_rule));
            create.setOnClickListener(v -> openFullBottomSheetFragment(mBuilder.provideEditDeviceFragment(this, null, getHomeId(),
                    UUID.randomUUID().toString(), getAnalyticsData(), true, null)));
            mContent.addView(create);
        }
    }

    /**
     * The screen itself only follows its lifecycle; the list has its own presenter.
     */
    public static final class TimeRulesPresenter extends BasePresenter3<ManageTimeRuleActivity, Object, Object> implements PasscodeScreenView {

        TimeRulesPresenter(ManageTimeRuleActivity view) {
            super(view);
        }
    }
}

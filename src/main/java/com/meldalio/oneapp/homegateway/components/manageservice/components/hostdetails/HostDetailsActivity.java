package com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.elements.ConnectedDeviceItemView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import java.util.HashMap;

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
 * One device (host) of the home: its name, MAC address and state, with pause/resume of its
 * internet and a rename (edit host sheet).
 */
public class HostDetailsActivity extends BaseActivity<HostDetailsActivity.HostDetailsPresenter> {

    public static final String EXTRA_HOME_ID = "HostDetailsActivity.homeId";
    public static final String EXTRA_HOST_ID = "HostDetailsActivity.hostId";
    public static final String EXTRA_PRODUCT_ID = "HostDetailsActivity.productId";
    public static final String EXTRA_ANALYTICS = "HostDetailsActivity.analyticsData";
    public static final String EXTRA_WIFI_SETTINGS = "HostDetailsActivity.wifiSettings";

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHomeGatewayBuilder mBuilder;

    private LinearLayout mContent;

    public static Intent newIntent(Context context, String homeId, String hostId, String productId,
                                   HashMap<String, String> analyticsData, boolean wifiSettings) {
        return new Intent(context, HostDetailsActivity.class)
                .putExtra(EXTRA_HOME_ID, homeId)
                .putExtra(EXTRA_HOST_ID, hostId)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_ANALYTICS, analyticsData)
                .putExtra(EXTRA_WIFI_SETTINGS, wifiSettings);
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new HostDetailsPresenter(this));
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
    void showDevice(Device device) {
        mContent.removeAllViews();
        ConnectedDeviceItemView row = new ConnectedDeviceItemView(this);
        row.bind(device);
        mContent.addView(row);
        TextView state = new TextView(this);
        state.setText(mLanguageService.t(device.isItPaused() ? R.string.chip_text_hgw_paused
                : device.isOnline() ? R.string.wifi_status_on : R.string.wifi_status_off));
        mContent.addView(state);
        Button internet = new Button(this);
        internet.setText(mLanguageService.t(device.isItPaused() ? R.string.hgw_resume_internet : R.string.hgw_pause_internet));
        internet.setOnClickListener(v -> mPresenter.onInternetToggled(device));
        mContent.addView(internet);
        Button edit = new Button(this);
        edit.setText(mLanguageService.t(R.string.hgw_edit));
        edit.setOnClickListener(v -> openFullBottomSheetFragment(mBuilder.provideEditHostFragment(this, device, getHomeId(),
                getIntent().getStringExtra(EXTRA_PRODUCT_ID), (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_ANALYTICS),
                getIntent().getBooleanExtra(EXTRA_WIFI_SETTINGS, false))));
        mContent.addView(edit);
    }

    /**
     * Loads the device when the screen is made and on every return to it (a rename or a pause
     * changes it).
     */
    public static final class HostDetailsPresenter extends BasePresenter3<HostDetailsActivity, Object, Object> implements PasscodeScreenView {

        HostDetailsPresenter(HostDetailsActivity view) {
            super(view);
        }

        @Override
        public void onResume() {
            super.onResume();
            load();
        }

        private void load() {
            mCompositeDisposable.add(mView.mHgwDataManager.getHomeDeviceDetail(mView.getHomeId(),
                            mView.getIntent().getStringExtra(EXTRA_HOST_ID), 60)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mView::showDevice, AppLog::logError));
        }

        /**
         * A paused device is resumed, any other one paused; the device is then loaded again.
         */
        void onInternetToggled(Device device) {
            if (device.isItPaused()) {
                mView.mHgwDataManager.resumeDeviceInternet(mView.getHomeId(), device.getId(), device.getRuleId(), null);
            } else {
                mView.mHgwDataManager.pauseDeviceInternet(mView.getHomeId(), device.getId(), device.getRuleId());
            }
            load();
        }
    }
}

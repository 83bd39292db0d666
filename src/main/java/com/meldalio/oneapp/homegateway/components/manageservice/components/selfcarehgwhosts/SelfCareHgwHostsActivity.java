package com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.BaseHgwHostItemView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.ConnectedDevceHeaderListItemView;
import com.meldalio.oneapp.homegateway.components.widget.DeviceItemView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * The devices (hosts) of the home in two groups, connected and not connected, each under a header
 * that folds it. A device opens its details.
 */
public class SelfCareHgwHostsActivity extends BaseActivity<SelfCareHgwHostsActivity.HostsPresenter> {

    public static final String EXTRA_HOME_ID = "SelfCareHgwHostsActivity.homeId";
    public static final String EXTRA_PRODUCT_ID = "SelfCareHgwHostsActivity.productId";
    public static final String EXTRA_ANALYTICS = "SelfCareHgwHostsActivity.analyticsData";

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHomeGatewayBuilder mBuilder;

    private LinearLayout mContent;

    public static Intent newIntent(Context context, String homeId, String productId, HashMap<String, String> analyticsData) {
        return new Intent(context, SelfCareHgwHostsActivity.class)
                .putExtra(EXTRA_HOME_ID, homeId)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_ANALYTICS, analyticsData);
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new HostsPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_hgw_list);
        mContent = findViewById(R.id.hgw_list_content);
    }

    void showDevices(HgwHomeDeviceResponse response) {
        mContent.removeAllViews();
        addGroup(mLanguageService.t(R.string.hgw_connected_devices), response.getConnected(), true);
        addGroup(mLanguageService.t(R.string.hgw_disconnected_devices), response.getDisconnected(), false);
    }

    /**
     * A header and its devices; the connected group starts unfolded.
     */
    @SuppressWarnings("unchecked")
    private void addGroup(String label, List<Device> devices, boolean expanded) {
        List<Device> group = devices != null ? devices : new ArrayList<>();
        ConnectedDevceHeaderListItemView header = new ConnectedDevceHeaderListItemView(this);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setVisibility(expanded ? View.VISIBLE : View.GONE);
        header.setData(new BaseHgwHostItemView.HeaderData(label, group.size(), expanded, null));
        header.setOnClickListener(v -> {
            boolean unfold = rows.getVisibility() != View.VISIBLE;
            rows.setVisibility(unfold ? View.VISIBLE : View.GONE);
            header.setData(new BaseHgwHostItemView.HeaderData(label, group.size(), unfold, null));
        });
        String homeId = getIntent().getStringExtra(EXTRA_HOME_ID);
        for (Device device : group) {
            DeviceItemView row = new DeviceItemView(this);
            row.bind(device);
            row.setOnClickListener(v -> startActivity(mBuilder.provideHostDetailsActivity(this, homeId, device.getId(),
                    getIntent().getStringExtra(EXTRA_PRODUCT_ID),
                    (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_ANALYTICS), false)));
            rows.addView(row);
        }
        mContent.addView(header);
        mContent.addView(rows);
    }

    /**
     * Loads the devices on every return to the screen (a device may have been renamed).
     */
    public static final class HostsPresenter extends BasePresenter3<SelfCareHgwHostsActivity, Object, Object> implements PasscodeScreenView {

        HostsPresenter(SelfCareHgwHostsActivity view) {
            super(view);
        }

        @Override
        public void onResume() {
            super.onResume();
            mCompositeDisposable.add(mView.mHgwDataManager.getHomeDevices(mView.getIntent().getStringExtra(EXTRA_HOME_ID), 60)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mView::showDevices, AppLog::logError));
        }
    }
}

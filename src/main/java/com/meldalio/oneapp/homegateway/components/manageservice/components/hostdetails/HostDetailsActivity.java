/*
 * Hosts the device details page in a bare frame, with a navigation presenter that gets a
 * SettingsCloseRouter. newIntent puts the home, host and product ids, the analytics data and the
 * Wi-Fi settings flag into the intent. HostDetailsFragment reads them from there, since it is
 * added without arguments.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.meldalio.oneapp.core.base.BaseActivity;

import java.util.HashMap;

import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.SettingsCloseRouter;

/**
 * One device (host) of the home: the screen of its details page (HostDetailsFragment).
 */
public class HostDetailsActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    public static final String EXTRA_HOME_ID = "HostDetailsActivity.homeId";
    public static final String EXTRA_HOST_ID = "HostDetailsActivity.hostId";
    public static final String EXTRA_PRODUCT_ID = "HostDetailsActivity.productId";
    public static final String EXTRA_ANALYTICS = "HostDetailsActivity.analyticsData";
    /**
     * When true, the details page shows no action buttons.
     */
    public static final String EXTRA_WIFI_SETTINGS = "HostDetailsActivity.wifiSettings";

    private FrameLayout mContainer;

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
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    protected void setView() {
        mContainer = new FrameLayout(this);
        // A fixed id gives the fragment transaction a container to target, and lets the restored
        // fragment find it again after recreation.
        mContainer.setId(android.R.id.list);
        setContentView(mContainer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a first start. After recreation the fragment manager restores the page, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Uses mContainer, so setView must have run within super.onCreate.
            getSupportFragmentManager().beginTransaction().add(mContainer.getId(), new HostDetailsFragment()).commit();
        }
    }
}

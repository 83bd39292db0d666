/*
 * Shows a scrolling sheet of a home's whitelisted devices: a title, a progress bar, an error line
 * and one row per device with an on/off switch. newInstance stores the home id, product id and
 * analytics map in the arguments. initPresenter injects the data and cache managers, then builds
 * the presenter with the home id. The presenter drives the sheet through showDevices, setLoading,
 * showProgress and showError. Each switch change goes back to the presenter with that device's MAC
 * and whitelist rule id.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.whitelistdevices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.widgets.AppSwitch;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.HomeDeviceWhitelistPresenter;
import app.ui.HomeGatewaySubcomponent;
import app.ui.IdRes;
import app.ui.WhitelistDeviceView;
import app.ui.WhitelistPresenter;
import app.ui.WifiSettingsContract;
import okhttp3.CacheManager;

/**
 * The devices of the home that the gateway's security lets through (whitelist), as a sheet: a
 * row each (WhitelistDeviceView) with its switch.
 */
public class WhitelistDeviceFragment extends BaseFragment2<WifiSettingsContract.WifiSettingsPresenter>
        implements WifiSettingsContract.WifiSettingsView {

    /**
     * Argument keys. The home id is read both when the presenter is built and again in
     * showDevices.
     */
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    /**
     * Both managers are set by the inject call in initPresenter and passed straight to the device
     * whitelist presenter.
     */
    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public CacheManager mCacheManager;

    private TextView mTitle;
    private ProgressBar mProgress;
    private TextView mError;
    private LinearLayout mDevices;

    public static WhitelistDeviceFragment newInstance(String homeId, String productId, HashMap<String, String> analyticsData) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_PRODUCT_ID, productId);
        // The analytics map is stored as a Serializable, so getAnalyticsMap has to cast it back
        // out of the Bundle.
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        WhitelistDeviceFragment fragment = new WhitelistDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        // The injected managers are null until the line above runs, so injection must come first.
        setPresenter(new WhitelistPresenter(this, new HomeDeviceWhitelistPresenter(mHgwDataManager, mCacheManager),
                requireArguments().getString(ARG_HOME_ID)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(inflater.getContext());
        // Starts with the translated title; setSsid later replaces it with the network's name.
        mTitle.setText(mLanguageService.getTranslationString(R.string.hgw_whitelist_title));
        content.addView(mTitle);
        mProgress = new ProgressBar(inflater.getContext());
        // The progress bar starts visible, so the sheet shows loading until the presenter calls
        // setLoading(false) or showError.
        content.addView(mProgress);
        mError = new TextView(inflater.getContext());
        // Stays hidden until showError gets a non-null message.
        mError.setVisibility(View.GONE);
        content.addView(mError);
        mDevices = new LinearLayout(inflater.getContext());
        mDevices.setOrientation(LinearLayout.VERTICAL);
        content.addView(mDevices);
        scroll.addView(content);
        return scroll;
    }

    /**
     * A row each; its switch allows the device or drops its rule.
     */
    @Override
    public void showDevices(List<? extends CardItem<?>> devices) {
        // Clears the old rows first, so a second call replaces the list rather than adding to it.
        // An empty list leaves the sheet with no rows.
        mDevices.removeAllViews();
        String homeId = requireArguments().getString(ARG_HOME_ID);
        for (CardItem<?> item : devices) {
            // Every item's data must be a WhitelistDeviceState; any other type throws
            // ClassCastException here.
            WhitelistDeviceView.WhitelistDeviceState state = (WhitelistDeviceView.WhitelistDeviceState) item.getData();
            WhitelistDeviceView row = new WhitelistDeviceView(getViewContext());
            row.bind(state);
            AppSwitch toggle = row.findViewById(IdRes.activate_switch);
            // Each listener captures its own row and state, so a change acts only on that device.
            toggle.setOnCheckedChangeListener((button, checked) -> {
                // The row's view is updated before the presenter is called, on every switch
                // change.
                row.setView(true, false);
                if (checked) {
                    // Switched on, the device's MAC and rule id go to applyWifiSettings with null
                    // as the fourth argument. Switched off, the same pair goes to
                    // saveWifiSettings.
                    mPresenter.applyWifiSettings(homeId, state.getDevice().getMac(), state.getDevice().getWhitelistRuleId(), null);
                } else {
                    mPresenter.saveWifiSettings(homeId, state.getDevice().getMac(), state.getDevice().getWhitelistRuleId());
                }
            });
            mDevices.addView(row);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        mProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        setLoading(true);
    }

    @Override
    public void showError(String errorMessage) {
        setLoading(false);
        mError.setText(errorMessage);
        // A null message hides the error line. The progress bar is hidden in either case.
        mError.setVisibility(errorMessage == null ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, String> getAnalyticsMap() {
        // Returns whatever map newInstance stored, which is null if null was passed in.
        return (HashMap<String, String>) requireArguments().getSerializable(ARG_ANALYTICS);
    }

    /** The sheet's title names the network. */
    @Override
    public void setSsid(String value) {
        mTitle.setText(value);
    }

    @Override
    public String getSsid() {
        // Until setSsid is called, this returns the translated title text.
        return mTitle.getText().toString();
    }

    /** The whitelist sheet shows no password. */
    @Override
    public String getPassword() {
        return "";
    }

    @Override
    public void setPasswordVisible(boolean value) {
    }
}

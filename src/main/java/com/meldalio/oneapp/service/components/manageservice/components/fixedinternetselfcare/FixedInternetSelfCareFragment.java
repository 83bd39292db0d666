/*
 * Shows and toggles the Wi-Fi status of a fixed-internet product, using a progress bar, a switch
 * and a status text. Once the view exists, onViewCreated attaches the switch listener and asks the
 * presenter to load the status; the presenter then drives showLoading, hideLoading, setWifiStatus
 * and hideWifiStatus. Taps go to a WifiStatusCheckedListener built around this fragment, and the
 * static setWifiEnabled passes a requested state to the presenter. onWifiStatusChanged confirms
 * the switch and shows the new state, while onSwitchReset resets the switch. The product and the
 * Wi-Fi config are read from the fragment arguments under "product" and "wifiConfig".
 */
package com.meldalio.oneapp.service.components.manageservice.components.fixedinternetselfcare;

import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppSwitch;
import com.meldalio.oneapp.hgwcore.data.WifiConfigAPI;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.ui.ComponentProvider;
import app.FixedInternetSelfCareContract;
import javax.inject.Inject;
import app.ui.ResourceIds10;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;
import app.WifiStatusCheckedListener;

public class FixedInternetSelfCareFragment
        extends BaseFragment<FixedInternetSelfCareContract.Presenter>
        implements FixedInternetSelfCareContract.View {
    @Inject
    public ServiceBuilder mBuilder;
    @Inject
    public Translator mLanguageService;
    @BindView(ResourceIds10.ViewIds.progress_bar)
    AppProgressBar mProgressBar;
    @BindView(ResourceIds10.ViewIds.wifi_status_container)
    LinearLayout mWifiStatusContainer;
    @BindView(ResourceIds10.ViewIds.wifi_status_switch)
    AppSwitch mWifiStatusSwitch;
    @BindView(ResourceIds10.ViewIds.wifi_status_text)
    TextView mWifiStatusText;

    @Override
    public void onViewCreated(android.view.View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mWifiStatusSwitch.setOnCheckedChangeListener(new WifiStatusCheckedListener(this));
        // Loading starts each time the view is created, so a recreated view asks the presenter
        // again.
        this.mPresenter.loadWifiStatus();
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(ResourceIds10.LayoutIds.fragment_fixed_internet_self_care, viewGroup, false);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).showSelfCare(this);
        // Runs after injection so that mBuilder is set; a new presenter is built on every call.
        this.mBuilder.createSelfCarePresenter(this);
    }

    @Override
    public final void onSwitchReset() {
        this.mWifiStatusSwitch.reset();
    }

    @Override
    public final void onWifiStatusChanged(boolean enabled) {
        // The switch is confirmed first and then set to the reported state, which also shows the
        // container and updates the text.
        this.mWifiStatusSwitch.confirm();
        setWifiStatus(enabled);
    }

    @Override
    public final void setWifiStatus(boolean enabled) {
        // Setting a status always reveals the status container.
        this.mWifiStatusContainer.setVisibility(View.VISIBLE);
        // Shows the state without telling the listener: only a tap switches the Wi-Fi.
        if (enabled) {
            this.mWifiStatusSwitch.turnOn();
        } else {
            this.mWifiStatusSwitch.turnOff();
        }
        // The text follows the same flag: the wifi_status_on translation for true and
        // wifi_status_off for false.
        this.mWifiStatusText.setText(enabled ? this.mLanguageService.getTranslationString(ResourceIds10.StringIds.wifi_status_on) : this.mLanguageService.getTranslationString(ResourceIds10.StringIds.wifi_status_off));
    }

    @Override
    public final void hideWifiStatus() {
        this.mWifiStatusContainer.setVisibility(View.GONE);
    }

    @Override
    public final void showLoading() {
        // Loading and status never show together: the container hides while the progress bar
        // shows.
        this.mWifiStatusContainer.setVisibility(View.GONE);
        this.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // Ending the load always shows the container, even after hideWifiStatus has hidden it.
        this.mWifiStatusContainer.setVisibility(View.VISIBLE);
        this.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public final String getProductLabel() {
        // Reads the label of the serialized "product" argument; the result is null only when there
        // are no arguments.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return ((DetailedProduct) arguments.getSerializable("product")).getLabel();
    }

    @Override
    public final DetailedProduct getProduct() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return (DetailedProduct) arguments.getSerializable("product");
    }

    @Override
    public final WifiConfigAPI getWifiConfig() {
        // Null when there are no arguments; otherwise the "wifiConfig" entry is cast to
        // WifiConfigAPI, and getProduct reads "product" the same way.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return (WifiConfigAPI) arguments.getSerializable("wifiConfig");
    }

    public static void setWifiEnabled(FixedInternetSelfCareFragment fixedInternetSelfCareFragment, boolean enabled) {
        // Static bridge that passes a requested Wi-Fi state to the presenter.
        fixedInternetSelfCareFragment.mPresenter.setWifiEnabled(enabled);
    }
}

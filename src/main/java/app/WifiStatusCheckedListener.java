package app;

import android.widget.CompoundButton;

import com.meldalio.oneapp.service.components.manageservice.components.fixedinternetselfcare.FixedInternetSelfCareFragment;

/**
 * Forwards each change of the Wi-Fi switch, with its new state, to
 * FixedInternetSelfCareFragment.setWifiEnabled; the button itself is ignored.
 */
public final class WifiStatusCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final FixedInternetSelfCareFragment fragment;

    public WifiStatusCheckedListener(FixedInternetSelfCareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        FixedInternetSelfCareFragment.setWifiEnabled(fragment, isChecked);
    }
}

/*
 * Forwards each click to the static ConnectRouterWifiFragment.onPrimaryClicked for the fragment
 * given at construction. The clicked view argument is ignored, so the listener can be attached to
 * any view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.components.connectrouterwifi.ConnectRouterWifiFragment;

public final class ConnectRouterWifiClickListener implements View.OnClickListener {
    private final ConnectRouterWifiFragment fragment;

    public ConnectRouterWifiClickListener(ConnectRouterWifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectRouterWifiFragment.onPrimaryClicked(this.fragment);
    }
}

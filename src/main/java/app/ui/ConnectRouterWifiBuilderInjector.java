/*
 * Writes the given builder straight into a ConnectRouterWifiFragment's mBuilder field, so later
 * reads of that field see this instance. There is no null check.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.connectrouterwifi.ConnectRouterWifiFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import dagger.MembersInjector;

public final class ConnectRouterWifiBuilderInjector {
    public static void injectBuilder(ConnectRouterWifiFragment connectRouterWifiFragment, IHomeGatewayBuilder builder) {
        connectRouterWifiFragment.mBuilder = builder;
    }
}

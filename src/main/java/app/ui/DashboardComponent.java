/*
 * Injection entry points for the dashboard fragment, the AdSense adapter and the app update
 * dialog, plus one getter that exposes an IntentFactory from the graph.
 */
package app.ui;

import com.meldalio.oneapp.dashboard.dashboard.DashboardFragment;
import com.meldalio.oneapp.dashboard.dashboard.adsense.AdSenseAdapter;
import com.meldalio.oneapp.dashboard.dashboard.appupdate.AppUpdateInfoDialogFragment;

public interface DashboardComponent {
    void injectDashboardFragment(DashboardFragment dashboardFragment);

    void injectAdSenseAdapter(AdSenseAdapter adSenseAdapter);

    void injectAppUpdateDialog(AppUpdateInfoDialogFragment appUpdateInfoDialogFragment);

    IntentFactory getRouter2();
}

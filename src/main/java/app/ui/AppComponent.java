package app.ui;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.deeplink.DeepLinkActivity;
import com.meldalio.oneapp.deeplink.homegateway.HgwDeepLinkActivity;

import javax.inject.Singleton;

/**
 * Aggregates many component interfaces. Go by return types, not names: getSessionManager2 yields
 * ActivityStackTracker, getPreferences2 EventTracker, getSettings MqttConnectionSetup and
 * getDataComponent DelegatingWorkerFactory.
 */
@Singleton
public interface AppComponent extends Navigable, Injectable, HelpAndSupportComponent, Cacheable, SettingComponentInjector, LauncherInjector, Refreshable, DashboardComponent, Storable, MenuInjector, CoreComponent, ServiceComponentVisitor, Configurable, Sessionable, Routable, Measurable, AppRatingInjector, HomeGatewaySubcomponent, Billable, EShopHost, Shareable, InFlightComponent, Exportable {
    ActivityStackTracker getSessionManager2();

    EventTracker getPreferences2();

    MqttConnectionSetup getSettings();

    DelegatingWorkerFactory getDataComponent();

    /**
     * The signed-in customer's billing data, which a logout forgets.
     */
    BillRepository getBillRepository();

    /**
     * The signed-in customer's unpaid bills summary, which decides whether billing is shown.
     */
    BillingStateStore getBillingStateStore();

    /**
     * Builds the launcher's intent; the network error screens restart the app through it.
     */
    IntentProvider getLaunchIntentProvider();

    /**
     * Readies what the diagnostics sheet shows before it opens.
     */
    void prepareDebugger();

    void injectApplication(TelekomApplication telekomApplication);

    void injectDeepLink(DeepLinkActivity deepLinkActivity);

    void injectHgwDeepLink(HgwDeepLinkActivity hgwDeepLinkActivity);
}

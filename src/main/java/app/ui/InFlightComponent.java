/*
 * Holds the inject methods that fill the @Inject fields of the in-flight permission and credential
 * fragments, receivers, manage activity and connectivity service.
 */
package app.ui;

import com.meldalio.oneapp.inflight.components.AirPlaneModeReceiver;
import com.meldalio.oneapp.inflight.components.NotificationReceiver;
import com.meldalio.oneapp.inflight.components.manageinflight.ManageInFlightActivity;
import com.meldalio.oneapp.inflight.components.service.InFlightConnectivityService;

/**
 * The part of the app component that injects the in-flight (steering) screens, receivers and service.
 */
public interface InFlightComponent {
    /**
     * Each overload fills only its own type's fields, and it must run before those fields are
     * read.
     */
    void inject(InFlightCredentialsFragment inFlightCredentialsFragment);

    void inject(ListenerPermissionFragment listenerPermissionFragment);

    void inject(NotificationPermissionFragment notificationPermissionFragment);

    void inject(WifiPermissionFragment wifiPermissionFragment);

    void inject(AirPlaneModeReceiver airPlaneModeReceiver);

    void inject(NotificationReceiver notificationReceiver);

    void inject(ManageInFlightActivity manageInFlightActivity);

    void inject(InFlightConnectivityService inFlightConnectivityService);
}

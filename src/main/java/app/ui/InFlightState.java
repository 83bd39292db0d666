package app.ui;

/**
 * The states of the in-flight internet connection: from the start, through what the device still
 * lacks (Wi-Fi, location, permissions), to connecting, connected or refused.
 */
public enum InFlightState {
    INITIALIZED,
    LOADING,
    ENABLE_WIFI,
    ENABLE_LOCATION,
    ENABLE_WIFI_LOCATION,
    ELIGIBLE_PERMISSIONS_MISSING,
    ELIGIBLE_ALL_PERMISSION_GIVEN,
    TRYING_TO_CONNECT_TO_INTERNET,
    CONNECTED_TO_UNKNOWN,
    INFLIGHT_CONNECTED,
    AUTH_FAILED
}

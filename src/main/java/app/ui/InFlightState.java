/*
 * Each constant carries the string resource ids of the title and the text that the in-flight
 * notification shows in that state. The constructor stores the pair once and the two getters read
 * it back, so a new state needs both strings, given in this order.
 */
package app.ui;

/**
 * The states of the in-flight internet connection: from the start, through what the device still
 * lacks (Wi-Fi, location, permissions), to connecting, connected or refused.
 */
public enum InFlightState {
    /**
     * The first argument is always the title and the second the description; swapping them would
     * put the description text in the notification's title.
     */
    INITIALIZED(R.string.inflight_notification_initial_title, R.string.inflight_notification_initial_description),
    LOADING(R.string.inflight_notification_loading_title, R.string.inflight_notification_loading_description),
    ENABLE_WIFI(R.string.inflight_notification_enable_wifi_title, R.string.inflight_notification_enable_wifi_description),
    ENABLE_LOCATION(R.string.inflight_notification_enable_location_title, R.string.inflight_notification_enable_location_description),
    ENABLE_WIFI_LOCATION(R.string.inflight_notification_enable_wifi_location_title, R.string.inflight_notification_enable_wifi_location_description),
    ELIGIBLE_PERMISSIONS_MISSING(R.string.inflight_notification_eligible_permissions_missing_title, R.string.inflight_notification_eligible_permissions_missing_description),
    ELIGIBLE_ALL_PERMISSION_GIVEN(R.string.inflight_notification_eligible_all_permission_given_title, R.string.inflight_notification_eligible_all_permission_given_description),
    TRYING_TO_CONNECT_TO_INTERNET(R.string.inflight_notification_trying_to_connect_to_internet_title, R.string.inflight_notification_trying_to_connect_to_internet_description),
    CONNECTED_TO_UNKNOWN(R.string.inflight_notification_connected_to_unknown_title, R.string.inflight_notification_connected_to_unknown_description),
    INFLIGHT_CONNECTED(R.string.inflight_notification_inflight_connected_title, R.string.inflight_notification_inflight_connected_description),
    AUTH_FAILED(R.string.inflight_notification_auth_failed_title, R.string.inflight_notification_auth_failed_description);

    /** The title and the text of the in-flight notification in this state. */
    private final int notificationTitleResId;
    /**
     * The description's resource id, set once by the constructor like the title's.
     */
    private final int notificationDescriptionResId;

    /**
     * An enum constructor is implicitly private, so it runs only for the constants declared above,
     * once each when the enum class loads.
     */
    InFlightState(int notificationTitleResId, int notificationDescriptionResId) {
        this.notificationTitleResId = notificationTitleResId;
        this.notificationDescriptionResId = notificationDescriptionResId;
    }

    /**
     * This is a resource id, not the text itself; callers resolve it through the app's resources.
     */
    public int getNotificationTitleResId() {
        return notificationTitleResId;
    }

    public int getNotificationDescriptionResId() {
        return notificationDescriptionResId;
    }
}

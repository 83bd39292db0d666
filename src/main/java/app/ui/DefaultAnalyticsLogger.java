package app.ui;

/**
 * The local store the analytics read what the user did once, such as the way of the last
 * sign-in ("LAST_LOGIN_METHOD"). It is the preferences store the trackers read (see
 * AnalyticsLogger2).
 */
public class DefaultAnalyticsLogger {

    public final Preferences store;

    public DefaultAnalyticsLogger(Preferences store) {
        this.store = store;
    }
}

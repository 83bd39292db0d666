package app.ui;

/**
 * A screen-lock screen that logs itself as a screen view, under a name that tells its action.
 */
public interface ScreenLockAnalytics {
    void logScreenName();
}

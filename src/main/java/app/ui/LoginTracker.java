package app.ui;

/**
 * Analytics of the login method picker: its screen view, under the screen's own name.
 */
public class LoginTracker {

    static final String SCREEN_NAME = "login_method_selection";

    protected final EventTracker eventTracker;

    public LoginTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void trackScreen() {
        eventTracker.trackStringEvent(SCREEN_NAME, "screen_view", AnalyticsEvent.create());
    }
}

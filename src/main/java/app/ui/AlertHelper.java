package app.ui;

/**
 * Shows an alert of a view that has its own alert container, as the alert queue does for a screen.
 */
public class AlertHelper {

    private static final long DURATION = 5000L;
    private static final long DURATION_WITH_ACTION = 10000L;

    /**
     * A message that goes away by itself.
     */
    public void show(CharSequence message, AlertHandler handler) {
        handler.show(message, DURATION, false, null, null, false, true);
    }

    /**
     * A message with a button that runs the action.
     */
    public void show(CharSequence message, CharSequence actionText, Runnable action, AlertHandler handler) {
        handler.show(message, DURATION_WITH_ACTION, actionText != null, actionText, action, false, true);
    }
}

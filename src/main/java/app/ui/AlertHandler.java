package app.ui;

/**
 * Shows the alerts that {@link MessageQueue} hands out, one at a time, in a screen's alert area.
 */
public interface AlertHandler {

    /**
     * @param duration milliseconds the alert stays, -1 until dismissed
     * @param hasAction whether the alert carries an action
     * @param actionText the action's label
     * @param action what the action does, may be null
     * @param isHtml whether the text is HTML
     * @param isDismissible whether a tap on the alert dismisses it
     */
    void show(CharSequence text, long duration, boolean hasAction, CharSequence actionText, Runnable action,
            boolean isHtml, boolean isDismissible);

    void dismiss();
}

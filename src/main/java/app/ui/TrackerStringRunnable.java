/*
 * Runnable that holds a tracker and a string so trackValue(newValue) happens only when run is
 * invoked; each run repeats the call.
 */
package app.ui;

final class TrackerStringRunnable implements Runnable {
    private final AttributeTracker attributeTracker;
    private final String newValue;

    public TrackerStringRunnable(AttributeTracker attributeTracker, String newValue) {
        this.attributeTracker = attributeTracker;
        this.newValue = newValue;
    }

    @Override
    public final void run() {
        attributeTracker.trackValue(newValue);
    }
}

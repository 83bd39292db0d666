package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * A failed connection to a Google API, with the screen that lets the user resolve it (when there
 * is one).
 */
public final class ConnectionResult {

    private final int errorCode;
    private final PendingIntent resolution;

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    /**
     * Opens the resolving screen for a result to the activity under requestCode. Without one, the
     * callback is told at once.
     *
     * @param attempt which try this is; the first (0) and later ones open the same screen
     */
    public void startResolution(ResolutionCallback callback, int attempt, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!hasResolution()) {
            if (callback != null) {
                callback.onResolutionFailed(this);
            }
            return;
        }
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}

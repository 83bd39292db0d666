package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.ui.asm;
import app.ui.u242u1c3;
import app.ui.u248u131;
import app.ui.u265;

public final class AirplaneModeDetector {

    /**
     * True when the last status listed for the work named AIRPLANE_MODE_DETECTION is RUNNING or
     * ENQUEUED.
     */
    public static boolean isAirplaneModeDetectionActive() {

        boolean active = false;
        u242u1c3 workManager = u265.ˎ();
        // With no instance the method throws instead of quietly reporting inactive.
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  "
                    + "The most likely cause is that you disabled WorkManagerInitializer in your manifest "
                    + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                    + "ContentProvider.");
        } else {
            asm<List<u248u131>> statuses =
                    workManager.ˊ("AIRPLANE_MODE_DETECTION");

            try {
                // get() blocks the calling thread until the status list is ready. If the lookup
                // fails or is interrupted, false is returned.
                Iterator<u248u131> iterator = statuses.get().iterator();
                while (iterator.hasNext()) {
                    u248u131.if_ state = iterator.next().ॱ;

                    // only the last status decides the result
                    active = (state == u248u131.if_.RUNNING)
                            | (state == u248u131.if_.ENQUEUED);
                }
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }

        return active;
    }
}

/*
 * Reports whether the unique work "AIRPLANE_MODE_DETECTION" is queued or running, by asking
 * WorkManager for that work's infos and waiting for the answer. WorkManager must be initialized
 * before the first call, or the method throws.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.WorkManager;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

public final class AirplaneModeDetector {

    public static boolean isAirplaneModeDetectionActive() {

        boolean active = false;
        WorkManager workManager = WorkManagerImpl.getInstance();
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  "
                    + "The most likely cause is that you disabled WorkManagerInitializer in your manifest "
                    + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                    + "ContentProvider.");
        } else {
            ListenableFuture<List<WorkInfo>> statuses =
                    workManager.getWorkInfosForUniqueWork("AIRPLANE_MODE_DETECTION");

            try {
                // get() blocks the calling thread until WorkManager finishes the query; an empty
                // list skips the loop and leaves the result false.
                Iterator<WorkInfo> iterator = statuses.get().iterator();
                while (iterator.hasNext()) {
                    WorkInfo.State state = iterator.next().getState();

                    // only the last status decides the result
                    active = (state == WorkInfo.State.RUNNING)
                            | (state == WorkInfo.State.ENQUEUED);
                }
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }

        return active;
    }
}

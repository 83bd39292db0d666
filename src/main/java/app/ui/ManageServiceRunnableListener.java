/*
 * A Runnable that calls the static ManageServiceActivity.runDeferredAction with the captured
 * activity. It runs on whichever thread executes it and schedules nothing itself.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

public final class ManageServiceRunnableListener implements Runnable {
    private final ManageServiceActivity activity;

    public ManageServiceRunnableListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void run() {
        ManageServiceActivity.runDeferredAction(this.activity);
    }
}

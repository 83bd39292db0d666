package app.ui;

import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;

/**
 * Keeps a reference to the activity until it runs, then shows the message that the PIN is set.
 */
public final class ManageScreenLockRefreshRunnable implements Runnable {
    private final ManageScreenLockActivity activity;

    public ManageScreenLockRefreshRunnable(ManageScreenLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ManageScreenLockActivity.showConfirmSuccessMessage(this.activity);
    }
}

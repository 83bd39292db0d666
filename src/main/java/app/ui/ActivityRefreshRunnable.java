package app.ui;

import com.meldalio.oneapp.service.components.juvostatusandhistory.JuvoStatusAndHistoryActivity$5;

/**
 * Lets the next-page request be handed around and run later as a Runnable.
 */
public final class ActivityRefreshRunnable implements Runnable
{
    public ActivityRefreshRunnable(JuvoStatusAndHistoryActivity$5 callback) {
        this.activity = callback;
    }

    @Override
    public final void run() {
        JuvoStatusAndHistoryActivity$5.loadNextPage(this.activity);
    }

    private final JuvoStatusAndHistoryActivity$5 activity;
}

/*
 * Wraps a JuvoStatusAndHistoryScrollListener in a Runnable whose run call hands that listener to
 * the static JuvoStatusAndHistoryScrollListener.loadNextPage.
 */
package app.ui;

import com.meldalio.oneapp.service.components.juvostatusandhistory.JuvoStatusAndHistoryScrollListener;

public final class ActivityRefreshRunnable implements Runnable
{
    public ActivityRefreshRunnable(JuvoStatusAndHistoryScrollListener callback) {
        this.activity = callback;
    }

    @Override
    public final void run() {
        JuvoStatusAndHistoryScrollListener.loadNextPage(this.activity);
    }

    private final JuvoStatusAndHistoryScrollListener activity;
}

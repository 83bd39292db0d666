/*
 * Handles endless scrolling for the status-and-history list by reading the activity's presenter
 * state. When onLoadMore fires and the presenter reports neither history nor a load in progress,
 * it posts an ActivityRefreshRunnable onto the list. The static loadNextPage calls reload on the
 * activity's presenter.
 */
package com.meldalio.oneapp.service.components.juvostatusandhistory;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ActivityRefreshRunnable;
import app.ui.EndlessScrollListener;

public final class JuvoStatusAndHistoryScrollListener extends EndlessScrollListener {

    /**
     * Package-private so that the static loadNextPage can reach the activity's presenter.
     */
    final JuvoStatusAndHistoryActivity activity;

    JuvoStatusAndHistoryScrollListener(JuvoStatusAndHistoryActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        if (!this.activity.mPresenter.hasHistory() && !this.activity.mPresenter.isLoading()) {
            // Posting defers the work to the list's message queue instead of running it inside the
            // scroll callback.
            this.activity.mList.post(new ActivityRefreshRunnable(this));
        }
    }

    public static void loadNextPage(JuvoStatusAndHistoryScrollListener juvoStatusScrollListener) {
        juvoStatusScrollListener.activity.mPresenter.reload();
    }
}

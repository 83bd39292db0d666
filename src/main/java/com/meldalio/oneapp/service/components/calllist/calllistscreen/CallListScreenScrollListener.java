/*
 * Hooks the endless-scroll listener up to the call list screen. When the list nears its end,
 * onLoadMore checks the presenter's page and loading state and may post a CallListScreenRunnable
 * to the list to run on a later UI pass. refreshCards reaches the presenter through the stored
 * screen.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.CallListScreenRunnable;
import app.ui.EndlessScrollListener;

public final class CallListScreenScrollListener extends EndlessScrollListener {
    final CallListScreen screen;

    CallListScreenScrollListener(CallListScreen screen, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.screen = screen;
    }

    @Override
    public void onLoadMore() {
        if (!(screen.mPresenter.hasMorePages()) && !(screen.mPresenter.isLoading())) {
            screen.mList.post(new CallListScreenRunnable(this));
        }
    }

    public static void refreshCards(CallListScreenScrollListener callListScreenScrollListener) {
        callListScreenScrollListener.screen.mPresenter.refreshCards();
    }
}

/*
 * Pull-to-refresh callback bound to one AppSwipeRefreshLayout; when a refresh is triggered, it
 * hands that layout to the static handleRefresh and does nothing else.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldalio.oneapp.core.widgets.AppSwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final AppSwipeRefreshLayout refreshLayout;

    public SwipeRefreshListener(AppSwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onRefresh() {
        AppSwipeRefreshLayout.handleRefresh(refreshLayout);
    }

}

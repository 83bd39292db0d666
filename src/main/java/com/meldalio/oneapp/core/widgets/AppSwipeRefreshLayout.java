package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.BillsStatusNotifier;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.SwipeRefreshListener;

/**
 * Pull-to-refresh container: a pull asks the app's refresh notifier to refresh the screens that
 * listen to it.
 */
public class AppSwipeRefreshLayout extends SwipeRefreshLayout {

    public BillsStatusNotifier mSwipeToRefreshManager;

    public AppSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public AppSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        }
        setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /** A pull: the listening screens refresh. */
    public static void handleRefresh(AppSwipeRefreshLayout layout) {
        if (layout.mSwipeToRefreshManager != null) {
            layout.mSwipeToRefreshManager.refresh();
        } else {
            layout.setRefreshing(false);
        }
    }

    /** Shows or hides the refresh indicator as a stream reports it. */
    public static void setRefreshing(AppSwipeRefreshLayout layout, Boolean refreshing) {
        layout.setRefreshing(Boolean.TRUE.equals(refreshing));
    }
}

/*
 * Static setter that writes the given BillsStatusNotifier into an AppSwipeRefreshLayout's
 * mSwipeToRefreshManager field, keeping no state.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppSwipeRefreshLayout;
import dagger.MembersInjector;

public final class SwipeRefreshLayoutInjector {

    public static void setSwipeToRefreshManager(AppSwipeRefreshLayout instance, BillsStatusNotifier manager) {
        instance.mSwipeToRefreshManager = manager;
    }

}

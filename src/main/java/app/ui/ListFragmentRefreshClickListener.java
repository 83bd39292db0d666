/*
 * Click handler that passes the fragment fixed at construction to
 * NotificationsListFragment.refreshList whenever a view it is attached to is clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

public final class ListFragmentRefreshClickListener implements View.OnClickListener {
    private final NotificationsListFragment fragment;

    public ListFragmentRefreshClickListener(NotificationsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NotificationsListFragment.refreshList(fragment);
    }
}

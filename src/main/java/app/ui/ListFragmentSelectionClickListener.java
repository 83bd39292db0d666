/*
 * Click handler that passes the fragment fixed at construction to
 * NotificationsListFragment.toggleSelection on each click, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

public final class ListFragmentSelectionClickListener implements View.OnClickListener {

    private final NotificationsListFragment fragment;

    public ListFragmentSelectionClickListener(NotificationsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NotificationsListFragment.toggleSelection(fragment);
    }
}

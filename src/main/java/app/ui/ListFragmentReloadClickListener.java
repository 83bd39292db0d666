/*
 * Click handler that reads the fragment from the held ActionListener when clicked, fetches that
 * fragment's list view through getListViewForReload and calls clearSelection on it. The clicked
 * view is unused.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

public final class ListFragmentReloadClickListener implements View.OnClickListener {

    private final NotificationsListFragment.ActionListener parent;

    public ListFragmentReloadClickListener(NotificationsListFragment.ActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        NotificationsListFragment.getListViewForReload(parent.fragment).clearSelection();
    }
}

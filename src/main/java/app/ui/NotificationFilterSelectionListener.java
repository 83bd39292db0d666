/*
 * Filter-card callback that forwards each selected NotificationFilter, unchanged, to applyFilter.
 * The target is the list view that getListViewForFilterSelection returns for the fragment, and
 * that fragment is read from the held ActionListener at the moment of selection, not at
 * construction.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.notification.components.notificationslist.elements.FilterCardView;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

public final class NotificationFilterSelectionListener implements FilterCardView.OnFilterSelectedListener {

    private final NotificationsListFragment.ActionListener parent;

    public NotificationFilterSelectionListener(NotificationsListFragment.ActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFilterSelected(NotificationFilter filter) {
        NotificationsListFragment.getListViewForFilterSelection(parent.fragment).applyFilter(filter);
    }
}

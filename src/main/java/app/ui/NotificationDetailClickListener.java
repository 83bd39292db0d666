/*
 * Click handler tied to one card item. Each click reads the fragment from the held ActionListener,
 * gets its list view via getListViewForDetail and passes that same item to onNotificationDeleted.
 * The clicked view plays no part.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

public final class NotificationDetailClickListener implements View.OnClickListener {

    private final NotificationsListFragment.ActionListener parent;
    private final CardItem notification;

    public NotificationDetailClickListener(NotificationsListFragment.ActionListener parent, CardItem notification) {
        this.parent = parent;
        this.notification = notification;
    }

    @Override
    public void onClick(View v) {
        NotificationsListFragment.getListViewForDetail(parent.fragment).onNotificationDeleted(notification);
    }
}

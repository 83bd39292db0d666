/*
 * Click handler tied to one card item. Each click reads the fragment from the held ActionListener,
 * gets its list view via getListViewForArchive and passes that same item to onNotificationToggled,
 * so one instance always reports the same card.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

public final class NotificationArchiveClickListener implements View.OnClickListener {

    private final NotificationsListFragment.ActionListener parent;
    private final CardItem notification;

    public NotificationArchiveClickListener(NotificationsListFragment.ActionListener parent, CardItem notification) {
        this.parent = parent;
        this.notification = notification;
    }

    @Override
    public void onClick(View v) {
        NotificationsListFragment.getListViewForArchive(parent.fragment).onNotificationToggled(notification);
    }
}

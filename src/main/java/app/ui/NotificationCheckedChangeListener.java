/*
 * Checked-change listener tied to one card item. Whenever the button flips, it gets the list view
 * via getListViewForToggle for the ActionListener's fragment and calls onNotificationToggled with
 * that item. isChecked is ignored, so checking and unchecking produce the same call.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

public final class NotificationCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final NotificationsListFragment.ActionListener parent;
    private final CardItem notification;

    public NotificationCheckedChangeListener(NotificationsListFragment.ActionListener parent, CardItem notification) {
        this.parent = parent;
        this.notification = notification;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotificationsListFragment.getListViewForToggle(parent.fragment).onNotificationToggled(notification);
    }
}

/*
 * Click handler tied to one notification card. On click it takes the card's data, casts it to
 * NotificationListItemView.ItemViewModel and hands it to onItemClicked. The receiver is the list
 * view that getListView returns for the ActionListener's fragment.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;

public final class NotificationItemClickListener implements View.OnClickListener {

    private final NotificationsListFragment.ActionListener parent;
    private final NotificationCardItem item;

    public NotificationItemClickListener(NotificationsListFragment.ActionListener parent, NotificationCardItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        NotificationsListFragment.ActionListener actionListener = parent;
        CardItem simpleItem = item;

        // The cast needs getData to return an ItemViewModel. Any other data throws
        // ClassCastException at click time rather than when the listener is built.
        NotificationsListFragment.getListView(actionListener.fragment).onItemClicked((NotificationListItemView.ItemViewModel) simpleItem.getData());
    }
}

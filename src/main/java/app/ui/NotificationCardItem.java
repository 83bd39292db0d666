package app.ui;

import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;

/**
 * A message's card in the inbox's list: the row's view model.
 */
public final class NotificationCardItem extends CardItem<NotificationListItemView.ItemViewModel> {

    public NotificationCardItem(NotificationListItemView.ItemViewModel model) {
        super(model, false);
    }
}

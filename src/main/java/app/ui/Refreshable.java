package app.ui;

import com.meldalio.oneapp.notification.components.notificationslist.elements.FilterCardView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.ShipmentOrderListItemView;

/**
 * The part of the app component that injects the views of the notification list.
 */
public interface Refreshable {
    void inject(FilterCardView filterCardView);

    void inject(NotificationListItemView notificationListItemView);

    void inject(ShipmentOrderListItemView shipmentOrderListItemView);
}

/*
 * Declares one inject overload per inbox screen: the landing activity, the list fragment, the
 * detail screens for messages, orders and tickets, and the success and reject screens of add-on
 * actions. The implementing component supplies the bodies, and each screen passes itself to the
 * overload of its own class.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.Inboxactionsuccess.InboxActionSuccessActivity;
import com.meldalio.oneapp.notification.components.addonactivatesuccess.AddOnActivateSuccessActivity;
import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;
import com.meldalio.oneapp.notification.components.notificationdetails.NotificationDetailsActivity;
import com.meldalio.oneapp.notification.components.notificationslanding.NotificationsLandingActivity;
import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.notification.components.orderdetails.OrderDetailsActivity;
import com.meldalio.oneapp.notification.components.rejectaddonrequest.RejectAddOnRequestActivity;
import com.meldalio.oneapp.notification.components.ticketdetails.TicketDetailsActivity;

/**
 * Injects the screens of the inbox (the notification builder NotificationBuilder makes them from).
 */
public interface NotificationComponent {

    void inject(NotificationsLandingActivity notificationsLandingActivity);

    /**
     * The only fragment here is the list, which is injected separately from the landing activity
     * that hosts the inbox.
     */
    void inject(NotificationsListFragment notificationsListFragment);

    void inject(NotificationDetailsActivity notificationDetailsActivity);

    void inject(MoeNotificationDetailsActivity moeNotificationDetailsActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(TicketDetailsActivity ticketDetailsActivity);

    /**
     * Rejecting an add-on request and the two success screens after an inbox action each have
     * their own activity, and so their own overload.
     */
    void inject(RejectAddOnRequestActivity rejectAddOnRequestActivity);

    void inject(InboxActionSuccessActivity inboxActionSuccessActivity);

    void inject(AddOnActivateSuccessActivity addOnActivateSuccessActivity);
}

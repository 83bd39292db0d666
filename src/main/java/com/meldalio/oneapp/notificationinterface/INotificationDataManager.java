package com.meldalio.oneapp.notificationinterface;

/**
 * Loads the user's notification data from the backend into the notification streams.
 */
public interface INotificationDataManager {

    /** Loads the count of unread notifications (v2/messages/unread) into the model stream. */
    void fetchUnreadNotificationCount();
}

package com.meldalio.oneapp.notificationinterface;

import io.reactivex.Observable;

/**
 * The notification data the app shows outside the notification screens.
 */
public interface INotificationModelStream {

    /** The count of the user's unread notifications, each time it is loaded anew. */
    Observable<Integer> getUnreadNotificationCount();
}

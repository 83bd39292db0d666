package com.meldalio.oneapp.notificationinterface.data;

/**
 * Which notifications the inbox shows: all of them (NONE) or those of one kind.
 */
public enum NotificationFilter {
    NONE,
    MESSAGES,
    TICKETS,
    ORDERS,
    REQUESTS
}

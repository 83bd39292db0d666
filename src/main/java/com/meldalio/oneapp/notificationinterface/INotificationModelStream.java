package com.meldalio.oneapp.notificationinterface;

/**
 * The inbox changes the home shell listens to.
 */
public interface INotificationModelStream {
}

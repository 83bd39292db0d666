package com.meldalio.oneapp.notificationinterface;

/**
 * The inbox data the dashboard and home read.
 */
public interface INotificationDataManager {
}

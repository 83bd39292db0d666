package com.meldalio.oneapp.notificationinterface;

/**
 * Gives the inbox part of the app configuration (CMS) to the parts that show the inbox.
 */
public interface INotificationSettingsProvider {
}

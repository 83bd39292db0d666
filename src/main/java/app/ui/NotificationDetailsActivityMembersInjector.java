/*
 * Three static setters write a NotificationDetailsActivity's mNotificationBuilder, mDateFormatUtil
 * and mAnalyticsUtil fields straight from their arguments. Each touches only its own field, so
 * they work in any order, and none rejects null. A field keeps whatever it held before until its
 * setter runs.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.notificationdetails.NotificationDetailsActivity;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import dagger.MembersInjector;

public final class NotificationDetailsActivityMembersInjector {

	public static void injectMNotificationBuilder(NotificationDetailsActivity instance, INotificationBuilder mNotificationBuilder) {
		instance.mNotificationBuilder = mNotificationBuilder;
	}

	public static void injectMDateFormatUtil(NotificationDetailsActivity instance, DateFormatUtil mDateFormatUtil) {
		instance.mDateFormatUtil = mDateFormatUtil;
	}

	public static void injectMAnalyticsUtil(NotificationDetailsActivity instance, EventTracker mAnalyticsUtil) {
		instance.mAnalyticsUtil = mAnalyticsUtil;
	}
}

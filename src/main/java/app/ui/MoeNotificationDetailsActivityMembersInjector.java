/*
 * Two independent static setters assign a MoeNotificationDetailsActivity's mNotificationBuilder
 * and mDateFormatUtil fields straight from their arguments. Neither reads the other field, so they
 * can run in either order, and neither rejects null.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import dagger.MembersInjector;

public final class MoeNotificationDetailsActivityMembersInjector {

	public static void injectMNotificationBuilder(MoeNotificationDetailsActivity instance, INotificationBuilder mNotificationBuilder) {
		instance.mNotificationBuilder = mNotificationBuilder;
	}

	public static void injectMDateFormatUtil(MoeNotificationDetailsActivity instance, DateFormatUtil mDateFormatUtil) {
		instance.mDateFormatUtil = mDateFormatUtil;
	}
}

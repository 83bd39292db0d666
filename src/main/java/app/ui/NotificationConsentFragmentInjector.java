/*
 * Static setter that writes an event tracker into the notification consent fragment's analytics
 * field, replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.consents.view.notification.NotificationConsentFragment;
import dagger.MembersInjector;

public final class NotificationConsentFragmentInjector {
    public static void injectAnalyticsUtil(NotificationConsentFragment notificationConsentFragment, EventTracker eventTracker) {
        notificationConsentFragment.mAnalyticsUtil = eventTracker;
    }
}

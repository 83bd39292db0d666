/*
 * Static setters that write a notification builder, a Translator and an EventTracker straight into
 * the matching fields of a NotificationsListFragment. They do no checks, so a null argument is
 * stored as is. Because the fragment lives in another package, these fields must stay public for
 * the assignments to compile.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import dagger.MembersInjector;

public final class NotificationsListFragmentInjector {
    public static void injectNotificationBuilder(NotificationsListFragment notificationsListFragment, INotificationBuilder iNotificationBuilder) {
        notificationsListFragment.mNotificationBuilder = iNotificationBuilder;
    }

    public static void injectLanguageService(NotificationsListFragment notificationsListFragment, Translator languageService) {
        notificationsListFragment.mLanguageService = languageService;
    }

    public static void injectAnalyticsUtil(NotificationsListFragment notificationsListFragment, EventTracker analyticsUtil) {
        notificationsListFragment.mAnalyticsUtil = analyticsUtil;
    }
}

/*
 * Static setters that place each dependency into the matching field of a notification channel
 * fragment: the builder, phone number helper, language service and message queue. Each call only
 * assigns its field, so a null argument is stored as is and a skipped call leaves that field
 * untouched.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import dagger.MembersInjector;

public final class NotificationChannelFragmentInjector {
    public static void injectBuilder(NotificationChannelFragment notificationChannelFragment, HelpAndSupportBuilder builder) {
        notificationChannelFragment.mBuilder = builder;
    }

    public static void injectPhoneNumberTool(NotificationChannelFragment notificationChannelFragment, PhoneNumberHelper phoneNumberTool) {
        notificationChannelFragment.mPhoneNumberTool = phoneNumberTool;
    }

    public static void injectLanguageService(NotificationChannelFragment notificationChannelFragment, LanguageService languageService) {
        notificationChannelFragment.mLanguageService = languageService;
    }

    public static void injectAlertManager(NotificationChannelFragment notificationChannelFragment, MessageQueue alertManager) {
        notificationChannelFragment.mAlertManager = alertManager;
    }
}

/*
 * Persists the time the user accepted notification consent as a string in Preferences, and reads
 * it back as a Joda DateTime.
 */
package app.ui;

import org.joda.time.DateTime;

public class NotificationConsentStore {

    /**
     * Prefixing the key with the fully qualified class name keeps it apart from other keys kept in
     * the same Preferences.
     */
    private static final String KEY_NOTIFICATION_ACCEPT_TIME = NotificationConsentStore.class.getName() + ".NotificationConsentAcceptTime";
    protected Preferences preferences;

    public NotificationConsentStore(Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Stored in DateTime.toString's ISO format; a null argument throws a NullPointerException
     * before anything is written.
     */
    public final void setNotificationConsentAcceptTime(DateTime dateTime) {
        this.preferences.putString(KEY_NOTIFICATION_ACCEPT_TIME, dateTime.toString());
    }

    public final DateTime getNotificationConsentAcceptTime() {
        String value = this.preferences.getString(KEY_NOTIFICATION_ACCEPT_TIME);
        // Null when nothing was stored; otherwise the ISO string is parsed back, keeping the
        // stored offset.
        return value == null ? null : new DateTime(value);
    }

}

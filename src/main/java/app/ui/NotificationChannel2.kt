package app.ui

/**
 * Each str equals its annotation value, spaces included.
 */
public enum class NotificationChannel2(public val str: String) {
    @atf(ˎ = "SMS")
    SMS("SMS"),

    @atf(ˎ = "Email")
    EMAIL("Email"),

    @atf(ˎ = "Mobile app push notification")
    MOBILE_APP_PUSH_NOTIFICATION("Mobile app push notification")
}

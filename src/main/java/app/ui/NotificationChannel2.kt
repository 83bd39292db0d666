/*
 * Notification channels whose str value equals their Gson wire name; for example, EMAIL is written
 * as "Email".
 */
package app.ui

import com.google.gson.annotations.SerializedName

public enum class NotificationChannel2(public val str: String) {
    @SerializedName(value = "SMS")
    SMS("SMS"),

    @SerializedName(value = "Email")
    EMAIL("Email"),

    @SerializedName(value = "Mobile app push notification")
    MOBILE_APP_PUSH_NOTIFICATION("Mobile app push notification")
}

package app.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build

/**
 * Posts the live chat's notifications: one line per chat message gathered in an inbox style, and
 * the progress notifications of image uploads and downloads. The chat SDK reads the push token
 * through settings.
 */
class NotificationHelper(val context: Context, val stringProvider: Translator, pushTokenStore: PushTokenStore) {

    val logTag = "NotificationHelper : "

    val channelId = "LIVE_CHAT_CHANNEL_ID"

    val channelName: String
        get() = stringProvider.getTranslationString(NotificationResources.Styles.notification_channel_name)

    val resources: Resources
        get() = context.resources

    val settings = Settings(pushTokenStore)

    /**
     * Messages gathered since the chat screen was last shown; the screen starts a fresh one.
     */
    var inboxStyle = Notification.InboxStyle()

    var notificationId = 0

    /**
     * Reads the push token the chat SDK registers its pushes with.
     */
    class Settings(private val store: PushTokenStore) {
        fun getPushToken(): String = store.getToken()
    }

    companion object {

        fun getNotificationManager(context: Context): NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /**
         * Opens the app where the customer left it.
         */
        fun createPendingIntent(context: Context): PendingIntent {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    ?: Intent().setPackage(context.packageName)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    fun getNotificationManager(context: Context): NotificationManager = Companion.getNotificationManager(context)

    fun getContentIntent(context: Context): PendingIntent = createPendingIntent(context)

    /**
     * Creates the chat channel once the chat is initialised (API 26+).
     */
    fun initialize(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager(context).createNotificationChannel(
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    fun createBuilder(context: Context, channelId: String, channelName: String, highPriority: Boolean): Notification.Builder {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getNotificationManager(context)
            if (manager.getNotificationChannel(channelId) == null) {
                val importance = if (highPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
                manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
            }
            Notification.Builder(context, channelId)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        if (highPriority) {
            @Suppress("DEPRECATION")
            builder.setPriority(Notification.PRIORITY_HIGH)
        }
        return builder
    }

    /**
     * The builder of an image upload or download notification.
     */
    fun createNotificationBuilder(context: Context, title: String, iconResId: Int, pendingIntent: PendingIntent): Notification.Builder =
            createBuilder(context, channelId, channelName, false)
                    .setContentTitle(title)
                    .setSmallIcon(iconResId)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

    /**
     * Removes the posted chat notifications and the gathered lines.
     */
    fun clearNotifications(context: Context) {
        getNotificationManager(context).cancelAll()
        inboxStyle = Notification.InboxStyle()
    }

    /**
     * Forgets the chat's notification state when the customer logs out of the chat.
     */
    fun reset(context: Context) {
        clearNotifications(context)
        notificationId = 0
    }
}

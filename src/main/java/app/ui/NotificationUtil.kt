/*
 * Sets up the app's notification channel on Android O and later. It also supplies the notification
 * accent colour and sound. Construction does the channel work: it creates DEFAULT_CHANNEL_ID with
 * translated name and description and a sound, then deletes any channel with id CHANNEL_ID. The
 * channel sound is a resource URI built from the package name.
 */
package app.ui

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import app.ui.NotificationResources.Bools
import app.ui.NotificationResources.Styles

class NotificationUtil(val context: Context, val stringProvider: Translator) {



    companion object {

        val TAG = "NotificationUtil"

        private val CHANNEL_NAME_RES = Styles.notification_channel_name
        private val CHANNEL_DESC_RES = Styles.notification_channel_description
        val SOUND_ATTR_RES = Styles.notification_sound_attr
        val SOUND_DESC_RES = Styles.notification_sound_description

        fun soundAttributes(): AudioAttributes =
                AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
    }

    init {


        AppLog.debug(TAG + "createNormalNotificationChannel")
        // The channel API exists only from O, so on older versions the constructor does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("DEFAULT_CHANNEL_ID",
                    stringProvider.getTranslationString(CHANNEL_NAME_RES), NotificationManager.IMPORTANCE_DEFAULT)
            channel.setDescription(stringProvider.getTranslationString(CHANNEL_DESC_RES).toString())
            createChannel(channel)
        }


        // Deleting a channel id that does not exist has no effect, so running this on every
        // construction is harmless.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.deleteNotificationChannel("CHANNEL_ID")
        }
    }

    /**
     * On Android, re-creating an existing channel id updates only its name and description, so the
     * sound and audio attributes set here take effect only when the channel is first created.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createChannel(channel: NotificationChannel) {
        val sound = getSoundUri()
        val audioAttrib = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

        channel.setSound(sound, audioAttrib)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager!!.createNotificationChannel(channel)
    }

    /** The accent colour of the app's notifications. */
    fun getNotificationColor(): Int = ContextCompat.getColor(context, R.color.primary)

    fun getSoundUri(): Uri {
        return Uri.parse(StringBuilder("android.resource://").append(context.getPackageName())
                .append("/").append(Bools.notification_sound).toString())
    }

}

/*
 * Connects the app's chat service layer to the LivePerson SDK. initializeChat copies the
 * LivePerson account values from the help-and-support settings into LivePersonPreferences, reads
 * the brand and app install IDs back, and initializes the SDK; only a successful init sets up
 * notificationHelper. showPushNotification turns incoming push data into a system notification,
 * and logout resets the helper before signing out of the SDK. Logout reads the brand ID from the
 * same preference key that initializeChat writes.
 */
package app.ui

import android.app.Notification
import android.content.Context
import com.liveperson.infra.InitLivePersonProperties
import com.liveperson.infra.MonitoringInitParams
import com.liveperson.infra.callbacks.InitLivePersonCallBack
import com.liveperson.messaging.sdk.api.LivePerson
import com.liveperson.messaging.sdk.api.callbacks.LogoutLivePersonCallback
import com.meldalio.oneapp.cmsinterface.chat.ILiveChat
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider
import dagger.Lazy

class LivePersonService(
        context: Context,
        private val helpAndSupportSettingsProvider: Lazy<IHelpAndSupportSettingsProvider>,
        serviceOption: ChatServiceRegistry.ServiceOption,
        private val notificationHelper: NotificationHelper,
        private val preferences: LivePersonPreferences
) : BaseChatService(context, helpAndSupportSettingsProvider, serviceOption) {

    private val logTag = "LivePersonService"

    /**
     * A chat counts as LivePerson-enabled whenever its account ID is neither null nor empty.
     */
    override fun isLivePersonEnabled(chat: ILiveChat): Boolean {
        return !chat.livePersonDetails.livePersonAccountId.isNullOrEmpty()
    }

    override fun initializeChat(context: Context) {
        val settings = helpAndSupportSettingsProvider.get().getHelpAndSupportSettings()
        val account = settings.liveChat.livePersonDetails

        // These writes must come before the reads below, which take the app install and brand IDs
        // back from the same keys.
        preferences.mPrefs.putString(preferences.PREF_BRAND_ID, account.livePersonAccountId)
        preferences.mPrefs.putString(preferences.PREF_APP_INSTALL_ID, account.livePersonAppInstallId)
        preferences.mPrefs.putString(preferences.authCodeKey, account.livePersonAuthCode)
        preferences.mPrefs.putString(preferences.publicKeyKey, account.livePersonPublicKey)

        var monitoringInitParams: MonitoringInitParams? = null
        val appInstallId: String? = preferences.mPrefs.getString(preferences.PREF_APP_INSTALL_ID, "")
        // Monitoring is optional: with a null or empty install ID, monitoringInitParams stays null
        // and the SDK is initialized without it.
        if (!appInstallId.isNullOrEmpty()) {
            monitoringInitParams = MonitoringInitParams(
                    preferences.mPrefs.getString(preferences.PREF_APP_INSTALL_ID, "")
            )
        }

        val brandId = preferences.mPrefs.getString(preferences.PREF_BRAND_ID, "")
        val appId = preferences.environment.appId
        // The outcome arrives only through the callback; a failure is logged and leaves
        // notificationHelper uninitialized.
        LivePerson.initialize(
                context,
                InitLivePersonProperties(
                        brandId,
                        appId,
                        monitoringInitParams,
                        object : InitLivePersonCallBack {
                            override fun onInitSucceed() {
                                Logger2.info("$logTag : initializeChat onInitSucceed")
                                onChatInitialized(context)
                            }

                            override fun onInitFailed(e: Exception) {
                                Logger2.info("$logTag : initializeChat onInitFailed  $e")
                                Logger2.error("$logTag : ${e.message}")
                            }
                        }
                )
        )
    }

    private fun onChatInitialized(context: Context) {
        notificationHelper.initialize(context)
    }

    override fun showPushNotification(context: Context, data: Map<String, String>) {
        val payload = LivePerson.handlePushMessage(
                context,
                data,
                notificationHelper.settings.getPushToken(),
                false
        )
        // A null payload skips the notification entirely.
        if (payload != null) {
            Logger2.info("${notificationHelper.logTag}showPushNotification")
            with(notificationHelper) {
                // The title formats the sender into a string resource, and the badge number is the
                // SDK's unread counter.
                val builder = createBuilder(context, channelId, channelName, true)
                        .setContentIntent(getContentIntent(context))
                        .setContentTitle(
                                resources.getString(
                                        Resources2.Styles.notificationTitle,
                                        payload.from
                                )
                        )
                        .setAutoCancel(true)
                        .setSmallIcon(Resources2.Drawables.notificationIcon)
                        .setNumber(payload.currentUnreadMessagesCounter)
                // Appends the message to the helper's inboxStyle property rather than to a fresh
                // style.
                builder.setStyle(inboxStyle.addLine(payload.message))
                // Notification.CATEGORY_MESSAGE exists only from API 21, hence the version check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    builder.setCategory(Notification.CATEGORY_MESSAGE)
                }
                with(getNotificationManager(context)) {
                    // Post-increment posts under the current ID and then advances it, so
                    // successive pushes get distinct IDs: ID 3 posts, and the next push uses 4.
                    this.notify(notificationId++, builder.build())
                }
            }
        }
    }

    override fun logout() {
        // The helper reset runs before the SDK logout, whatever the logout's outcome.
        notificationHelper.reset(context)
        // The logout outcome is only logged; callers get no signal of failure.
        LivePerson.logOut(
                context,
                preferences.mPrefs.getString(preferences.PREF_BRAND_ID, ""),
                preferences.environment.appId,
                object : LogoutLivePersonCallback {
                    override fun onLogoutSucceed() {
                        Logger2.info("Logout Success")
                    }

                    override fun onLogoutFailed() {
                        Logger2.info("Logout Failed")
                    }

                })
    }
}

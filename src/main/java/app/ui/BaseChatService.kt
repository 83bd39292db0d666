package app.ui

import android.content.Context
import com.meldalio.oneapp.cmsinterface.chat.ILiveChat
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider
import dagger.Lazy

/**
 * The app's live chat over one vendor's SDK: the chat account comes from the help and support
 * settings; the vendor's service sets its SDK up, shows its push messages and signs out.
 */
abstract class BaseChatService(
        val context: Context,
        private val settingsProvider: Lazy<IHelpAndSupportSettingsProvider>,
        private val serviceOption: ChatServiceRegistry.ServiceOption
) : LiveChatService {

    /** Whether the chat settings name an account of this vendor. */
    abstract fun isLivePersonEnabled(chat: ILiveChat): Boolean

    /** Sets the vendor's SDK up with the account of the settings. */
    abstract fun initializeChat(context: Context)

    /** Shows a push message of the chat (the push data as received). */
    abstract fun showPushNotification(context: Context, data: Map<String, String>)

    /** Signs the user out of the chat. */
    abstract fun logout()

    private fun liveChat(): ILiveChat? = settingsProvider.get().getHelpAndSupportSettings().getLiveChat()

    override fun isAuthenticated(): Boolean {
        val chat = liveChat()
        return chat != null && isLivePersonEnabled(chat)
    }

    override fun isLivePersonAuthFlowEnabled(): Boolean {
        return liveChat()?.getLivePersonDetails()?.isAuthFlowEnabled() ?: false
    }

    override fun start(context: Context) {
        initializeChat(context)
    }

    override fun getVendor(): ChatServiceRegistry.ServiceOption = serviceOption
}

package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.livechat.components.imageviewer.ImageViewerActivity
import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.LivePersonChatActivity

/**
 * Builds the live chat's screens: the chat itself, and the image viewer (with its presenter) that
 * the chat opens for an image by its address.
 */
class ChatNavigator {

    fun attach(fragment: PagerViewFragment) {
        fragment.setPresenter(PagerViewPresenter(fragment))
    }

    /** The live chat (the configuration's LivePerson account). */
    fun createLiveChatIntent(context: Context): Intent = Intent(context, LivePersonChatActivity::class.java)

    companion object {
        /** The chat's image at the address, in the image viewer. */
        @JvmStatic
        fun createChatIntent(context: Context, chatUrl: String): Intent =
                ImageViewerActivity.createIntent(context, chatUrl)
    }
}

package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment

/**
 * Builds the live chat's screens: gives the image viewer its presenter and opens a chat by its
 * address.
 */
class ChatNavigator {

    fun attach(fragment: PagerViewFragment) {
        fragment.setPresenter(PagerViewPresenter(fragment))
    }

    companion object {
        @JvmStatic
        fun createChatIntent(context: Context, chatUrl: String): Intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(chatUrl))
    }
}

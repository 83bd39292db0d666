package app.ui

import android.content.Context

/**
 * Base router of the chat host screen.
 * It opens the chat for a given url.
 */
abstract class ChatHostRouter(context: Context, val navigator: ChatNavigator) : BaseRouter(context), ChatHostContract.Router {
    /**
     * This starts the chat as a new activity from mContext.
     */
    override fun openChat(chatUrl: String) {
        mContext.startActivity(ChatNavigator.createChatIntent(mContext, chatUrl))
    }
}

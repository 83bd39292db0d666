/*
 * Creates the chat conversation Fragment for the router by delegating to
 * LivePerson.getConversationFragment, passing the nullable auth and view params unchanged and
 * logging each creation.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.liveperson.infra.ConversationViewParams
import com.liveperson.infra.auth.LPAuthenticationParams
import com.liveperson.messaging.sdk.api.LivePerson

class ConversationFragmentFactory(context: Context, navigator: ChatNavigator) : ChatHostRouter(context, navigator), LivePersonContract.Router {
    /**
     * Nothing is cached here; each call asks the SDK again.
     */
    override fun createChatFragment(authParams: LPAuthenticationParams?, conversationViewParams: ConversationViewParams?): Fragment {
        Logger2.info("Liveperson Fragment Created")
        return LivePerson.getConversationFragment(authParams, conversationViewParams)
    }
}

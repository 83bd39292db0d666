package com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.liveperson.api.LivePersonCallbackImpl
import com.liveperson.messaging.sdk.api.LivePersonIntents

/**
 * Receives the chat SDK's broadcast events and hands them to the open chat screen's callback.
 * Events that arrive while no chat screen is open (callback null) are dropped.
 */
class LivePersonEventsReceiver : BroadcastReceiver() {

    var callback: LivePersonCallbackImpl? = null

    override fun onReceive(context: Context, intent: Intent) {
        val target = callback ?: return
        when (intent.action) {
            ACTION_TOKEN_EXPIRED -> target.onTokenExpired()
            ACTION_CONNECTION_CHANGED -> target.onConnectionChanged(intent.getBooleanExtra(EXTRA_CONNECTED, false))
            ACTION_AGENT_DETAILS_CHANGED -> target.onAgentDetailsChanged(LivePersonIntents.getAgentData(intent))
        }
    }

    companion object {
        const val ACTION_TOKEN_EXPIRED = "LivePersonEventsReceiver.TOKEN_EXPIRED"
        const val ACTION_CONNECTION_CHANGED = "LivePersonEventsReceiver.CONNECTION_CHANGED"
        const val EXTRA_CONNECTED = "connected"
        /** The SDK's broadcast of the agent who joined or whose details changed. */
        const val ACTION_AGENT_DETAILS_CHANGED = LivePersonIntents.ILivePersonIntentAction.LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION
    }
}

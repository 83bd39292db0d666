package com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.liveperson.api.LivePersonCallbackImpl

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
        }
    }

    companion object {
        const val ACTION_TOKEN_EXPIRED = "LivePersonEventsReceiver.TOKEN_EXPIRED"
        const val ACTION_CONNECTION_CHANGED = "LivePersonEventsReceiver.CONNECTION_CHANGED"
        const val EXTRA_CONNECTED = "connected"
    }
}

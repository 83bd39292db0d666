package com.meldalio.oneapp.commons.mqtt.data.entity

/**
 * How to connect to the message broker: the client id, the keep-alive interval in seconds, how many
 * messages are kept while offline, and the credentials.
 */
data class ConnectOptions(
        val clientId: String,
        val keepAlive: Int,
        val maxStoredMessages: Int,
        val userName: String?,
        val password: String
)

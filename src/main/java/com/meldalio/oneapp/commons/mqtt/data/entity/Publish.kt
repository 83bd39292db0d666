package com.meldalio.oneapp.commons.mqtt.data.entity

/**
 * One message published to the broker: its payload and where it went.
 */
data class Publish(val payload: String, val options: PublishOptions)

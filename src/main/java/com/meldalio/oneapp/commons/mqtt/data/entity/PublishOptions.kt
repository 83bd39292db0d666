package com.meldalio.oneapp.commons.mqtt.data.entity

/**
 * Where a message is published: its topic and its quality of service (0 at most once, 1 at least
 * once, 2 exactly once).
 */
data class PublishOptions(val topic: String, val qos: Int)

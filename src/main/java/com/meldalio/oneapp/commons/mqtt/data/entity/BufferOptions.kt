package com.meldalio.oneapp.commons.mqtt.data.entity

/**
 * How messages published while offline are kept: up to bufferSize of them when buffering is
 * enabled, optionally kept on disk, and the oldest dropped when the buffer is full.
 */
data class BufferOptions(
        val bufferSize: Int,
        val bufferEnabled: Boolean,
        val persistBuffer: Boolean,
        val deleteOldestMessages: Boolean
)

package com.meldalio.oneapp.commons.mqtt.data

/**
 * A value of the MQTT streams with its state: loading, arrived, or failed with a message.
 */
class Resource<T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }
}

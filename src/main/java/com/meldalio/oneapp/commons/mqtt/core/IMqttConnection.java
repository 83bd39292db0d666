package com.meldalio.oneapp.commons.mqtt.core;

/**
 * The connection to the central logging's message broker, as the MQTT client and the API
 * monitoring share it.
 */
public interface IMqttConnection {
}

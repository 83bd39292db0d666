package com.meldalio.oneapp.commons.mqtt.utils;

/**
 * Hides the identity of the device in what is sent to the message broker (the API monitoring
 * reports); made by AppModule from the application and a hasher.
 */
public interface ICloak {

    /**
     * The value made unreadable (a one-way hash), so it can be reported without revealing it.
     */
    String hash(String value);
}

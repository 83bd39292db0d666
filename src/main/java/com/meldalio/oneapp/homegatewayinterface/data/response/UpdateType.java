package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * Which part of a time rule an update changes.
 */
public enum UpdateType {
    DEVICES,
    TIME,
    NAME
}

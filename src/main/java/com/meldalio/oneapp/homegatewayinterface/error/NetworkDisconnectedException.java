package com.meldalio.oneapp.homegatewayinterface.error;

/**
 * The device has no network connection, so the home gateway can't be reached.
 */
public class NetworkDisconnectedException extends RuntimeException {
}

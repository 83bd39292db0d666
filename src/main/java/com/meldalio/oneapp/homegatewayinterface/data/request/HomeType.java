package com.meldalio.oneapp.homegatewayinterface.data.request;

/**
 * The kind of home a rule is created in.
 */
public enum HomeType {
    CONNECTED_HOME
}

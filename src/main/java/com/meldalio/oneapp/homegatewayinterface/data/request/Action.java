package com.meldalio.oneapp.homegatewayinterface.data.request;

/**
 * What a home gateway rule does to the devices it covers while it is in force.
 */
public enum Action {
    INTERNET_PAUSE
}

package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * The state of a home's internet: running, or paused for the whole home.
 */
public enum HgwStatus {
    ACTIVE,
    PAUSED
}

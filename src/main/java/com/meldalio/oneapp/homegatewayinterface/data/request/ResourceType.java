package com.meldalio.oneapp.homegatewayinterface.data.request;

/**
 * The kind of resource a home gateway rule applies to.
 */
public enum ResourceType {
    USER_DEVICE
}

package com.meldalio.oneapp.coreinterface.data.enums;

/**
 * The state of an order the back end reports: still running, confirmed, or cancelled.
 */
public enum OrderStatus {
    IN_PROGRESS,
    CONFIRMED,
    CANCELLED
}

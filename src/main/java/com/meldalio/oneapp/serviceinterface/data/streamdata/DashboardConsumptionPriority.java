package com.meldalio.oneapp.serviceinterface.data.streamdata;

/**
 * Which dashboard list a service's consumption is loaded for: the primary service's card or the
 * list of the other services.
 */
public enum DashboardConsumptionPriority {
    PRIMARY,
    SECONDARY
}

package com.meldalio.oneapp.serviceinterface.data;

/**
 * The state a service's row shows: its data is loading, loaded, failed, or an action on it is
 * being processed.
 */
public enum ServiceState {
    LOADING, DONE, ERROR, PROCESSING
}

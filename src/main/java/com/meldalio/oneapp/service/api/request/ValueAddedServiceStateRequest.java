package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * Switches a value-added service (option) on or off.
 */
public class ValueAddedServiceStateRequest implements Serializable {

    private final boolean enabled;

    public ValueAddedServiceStateRequest(boolean enabled) {
        this.enabled = enabled;
    }
}

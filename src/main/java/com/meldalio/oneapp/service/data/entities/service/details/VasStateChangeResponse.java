package com.meldalio.oneapp.service.data.entities.service.details;

import java.io.Serializable;

/**
 * The outcome of switching an option of a service's value-added service: which service and
 * option, and whether the option is now on.
 */
public class VasStateChangeResponse implements Serializable {

    private String serviceId;
    private String vasOptionStateId;
    private Boolean enabled;

    public VasStateChangeResponse(String serviceId, String vasOptionStateId, Boolean enabled) {
        this.serviceId = serviceId;
        this.vasOptionStateId = vasOptionStateId;
        this.enabled = enabled;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getVasOptionStateId() {
        return vasOptionStateId;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}

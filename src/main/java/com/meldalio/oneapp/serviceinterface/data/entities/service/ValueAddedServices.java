package com.meldalio.oneapp.serviceinterface.data.entities.service;

import java.io.Serializable;
import java.util.List;

/**
 * The value-added services of a line, as loaded and as sent back to change them.
 */
public class ValueAddedServices implements Serializable {

    private List<VasService> valueAddedServices;

    public ValueAddedServices(List<VasService> valueAddedServices) {
        this.valueAddedServices = valueAddedServices;
    }

    public List<VasService> getValueAddedServices() {
        return valueAddedServices;
    }
}

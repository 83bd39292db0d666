package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * A service instance that hangs under a main service, such as an additional SIM.
 */
public class InstanceService implements Serializable {

    private String id;
    private String name;
    private String label;

    public String getId() {
        return id;
    }

    /**
     * The name the customer gave the instance (for a SIM, the SIM's nickname).
     */
    public String getName() {
        return name;
    }

    /**
     * What the instance is, as the backend words it (for a SIM, its number or card id).
     */
    public String getLabel() {
        return label;
    }
}

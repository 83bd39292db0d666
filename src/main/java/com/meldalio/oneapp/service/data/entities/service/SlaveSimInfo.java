package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The additional SIM cards (instances) of a service with more than one SIM.
 */
public class SlaveSimInfo implements Serializable {

    private List<InstanceService> instances;

    /**
     * The additional SIM cards of the service; empty, never null.
     */
    public List<InstanceService> getInstances() {
        return instances == null ? Collections.<InstanceService>emptyList() : instances;
    }
}

package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * Asks for the details of a service's SIM (eSIM activation data).
 */
public class SimInfoRequest implements Serializable {

    /** The service whose SIM is asked about. */
    private final String productId;
    /** The SIM's identifier (ICCID) as the service has it, or null. */
    private final String simIdentifier;

    public SimInfoRequest(String productId, String simIdentifier) {
        this.productId = productId;
        this.simIdentifier = simIdentifier;
    }

    public String getProductId() {
        return productId;
    }

    public String getSimIdentifier() {
        return simIdentifier;
    }
}

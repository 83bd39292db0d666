package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * Cancels a pending eSIM of a service.
 */
public class ESimCancelRequest implements Serializable {

    /** The service whose eSIM order is cancelled. */
    private final String productId;

    public ESimCancelRequest(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}

package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * ReconnectServiceRequest: the suspended service the customer reconnects.
 */
public class ReconnectServiceRequest implements Serializable {

    private final String productId;

    public ReconnectServiceRequest(String productId) {
        this.productId = productId;
    }
}

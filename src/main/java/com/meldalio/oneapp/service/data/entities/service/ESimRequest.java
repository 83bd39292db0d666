package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * ESimRequest
 */
public class ESimRequest implements Serializable {

    /** The service whose SIM becomes the eSIM. */
    private final String productId;
    /** The ICCID of the eSIM. */
    private final String iccid;

    public ESimRequest(String productId, String iccid) {
        this.productId = productId;
        this.iccid = iccid;
    }

    public String getProductId() {
        return productId;
    }

    public String getIccid() {
        return iccid;
    }
}

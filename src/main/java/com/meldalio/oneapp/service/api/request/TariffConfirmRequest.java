package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * Confirms a pending tariff change the customer was asked to approve.
 */
public class TariffConfirmRequest implements Serializable {
    /** The pending change's order that is confirmed. */
    private final String orderId;
    private final String productId;

    public TariffConfirmRequest(String orderId, String productId) {
        this.orderId = orderId;
        this.productId = productId;
    }
}

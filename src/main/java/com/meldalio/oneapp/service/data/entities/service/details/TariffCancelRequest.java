package com.meldalio.oneapp.service.data.entities.service.details;

import java.io.Serializable;

/**
 * TariffCancelRequest: drops the pending tariff change of a service.
 */
public class TariffCancelRequest implements Serializable {
    private final String productId;

    public TariffCancelRequest(String productId) {
        this.productId = productId;
    }
}

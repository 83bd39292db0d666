package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * Orders a change of the service's tariff to the plan the customer chose.
 */
public class UpgradeTariffRequest implements Serializable {

    private final String productId;
    private final String offerPlanId;

    public UpgradeTariffRequest(String productId, String offerPlanId) {
        this.productId = productId;
        this.offerPlanId = offerPlanId;
    }
}

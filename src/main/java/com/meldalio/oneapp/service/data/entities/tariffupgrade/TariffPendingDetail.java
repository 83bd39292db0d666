package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.io.Serializable;

/**
 * TariffPendingDetail: the tariff change of a service that waits for the customer's confirmation
 * (its order, the plan it leaves and the plan it brings, the day it takes effect).
 */
public class TariffPendingDetail implements Serializable {
    private String id;
    private String productId;
    private OfferPlan currentPlan;
    private OfferPlan newPlan;
    private String expectedCompletionDate;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public OfferPlan getCurrentPlan() {
        return currentPlan;
    }

    public OfferPlan getNewPlan() {
        return newPlan;
    }

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }
}

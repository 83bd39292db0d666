package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.io.Serializable;
import java.util.List;

/**
 * The tariffs a service can change to, next to the plan it has now.
 */
public class TariffUpgradeDetail implements Serializable {

    private OfferPlan currentPlan;
    private List<OfferPlan> offerPlans;

    public OfferPlan getCurrentPlan() {
        return currentPlan;
    }

    public List<OfferPlan> getOfferPlans() {
        return offerPlans;
    }
}

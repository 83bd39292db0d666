package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.io.Serializable;

/**
 * A planned tariff change: the plan it changes to.
 */
public class PlanChangeDetail implements Serializable {

    private OfferPlan selectedPlan;

    public OfferPlan getSelectedPlan() {
        return selectedPlan;
    }
}

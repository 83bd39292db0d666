package com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade;

import java.io.Serializable;

/**
 * A tariff plan of a tariff change offer, by id.
 */
public class OfferPlan implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}

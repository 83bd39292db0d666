package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;

/**
 * One part of what a service has cost so far in the billing period: its name, a label (the
 * period or the kind of use) and the cost.
 */
public class ActualSpending implements Serializable {

    private String name;
    private String label;
    private Price cost;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public Price getCost() {
        return cost;
    }
}

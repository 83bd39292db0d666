package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;

/**
 * One row of the actual spending of a service: what was spent on, a short label and its cost.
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

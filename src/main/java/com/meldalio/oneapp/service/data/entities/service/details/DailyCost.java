package com.meldalio.oneapp.service.data.entities.service.details;

import java.io.Serializable;

/**
 * What a service costs per day while a day rate applies (roaming, a daily pass): the rate's name
 * and price as the backend words them, what is left of the allowance and a description.
 */
public class DailyCost implements Serializable {

    private String name;
    private String valueLabel;
    private String remainingValueLabel;
    private String description;

    public String getName() {
        return name;
    }

    public String getValueLabel() {
        return valueLabel;
    }

    public String getRemainingValueLabel() {
        return remainingValueLabel;
    }

    public String getDescription() {
        return description;
    }
}

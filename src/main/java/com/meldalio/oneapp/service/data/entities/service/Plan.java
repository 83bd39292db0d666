package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;

/**
 * A plan an add-on can be bought with: its name, its price (none when it comes with the add-on),
 * the value of the characteristic it sets, and whether the service has it now.
 */
public class Plan implements Serializable {

    private String id;
    private String name;
    private Price price;
    private String characteristicsValue;
    private boolean currentPlan;

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public String getCharacteristicsValue() {
        return characteristicsValue;
    }

    public boolean isCurrentPlan() {
        return currentPlan;
    }
}

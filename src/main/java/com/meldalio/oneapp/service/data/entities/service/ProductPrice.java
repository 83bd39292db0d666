package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.core.data.entity.Price;

import app.ui.ChargePeriod;

import java.io.Serializable;

/**
 * A named price of a service, and whether the customer can pay it in the app; a recurring one
 * also has its period and the number of periods it recurs for.
 */
public class ProductPrice implements Serializable {

    private String name;
    private Price price;
    private boolean payable;
    private ChargePeriod recurringChargePeriod;
    private Integer recurringChargeDuration;

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public boolean isPayable() {
        return payable;
    }

    public ChargePeriod getRecurringChargePeriod() {
        return recurringChargePeriod;
    }

    public Integer getRecurringChargeDuration() {
        return recurringChargeDuration;
    }
}

package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * An amount of a balance: its value and its unit (a currency code, or the unit of a volume such as
 * MB or minutes).
 */
public class Balance implements Serializable {

    private final double amount;
    private final String unit;

    public Balance(double amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public double getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}

package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * An amount of money: its value and its unit (the currency code).
 */
public class Money implements Serializable {

    private final Double value;
    private final String unit;

    public Money(Double value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public Double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    /** The same amount as a price (no value is none). */
    public Price toPrice() {
        return new Price(value != null ? value : 0d, unit);
    }

    @Override
    public String toString() {
        return value + " " + unit;
    }
}

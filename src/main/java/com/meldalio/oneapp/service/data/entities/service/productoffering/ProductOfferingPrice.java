package com.meldalio.oneapp.service.data.entities.service.productoffering;

import java.io.Serializable;

import app.ui.ChargePeriod;

/**
 * One price of a product offering: the amount with its currency, and for a recurring charge its
 * period and duration (the number of periods it recurs after).
 */
public class ProductOfferingPrice implements Serializable {

    private Price price;
    private ChargePeriod recurringChargePeriod;
    private Integer recurringChargeDuration;

    public Price getPrice() {
        return price;
    }

    public boolean hasRecurringChargePeriod() {
        return recurringChargePeriod != null;
    }

    public ChargePeriod getRecurringChargePeriod() {
        return recurringChargePeriod;
    }

    public Integer getRecurringChargeDuration() {
        return recurringChargeDuration;
    }

    /**
     * The amount, taxes included, and the currency it is in.
     */
    public static class Price implements Serializable {

        private Number taxIncludedAmount;
        private String currencyCode;

        public Number getTaxIncludedAmount() {
            return taxIncludedAmount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }
    }
}

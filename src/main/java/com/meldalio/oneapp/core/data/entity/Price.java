package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

import app.ui.AmountFormatter2;

/**
 * The price of a product or offer: an amount in a currency (or in loyalty "points").
 */
public class Price implements Serializable {

    private Double amount;
    private String currencyCode;

    public Price() {
    }

    public Price(double amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** True when nothing is to be paid. */
    public boolean isFree() {
        return amount == null || amount == 0d;
    }

    public Money toMoney() {
        return new Money(amount, currencyCode);
    }

    /** The amount with its currency, as shown to the user. */
    public CharSequence format() {
        return AmountFormatter2.format(amount, currencyCode);
    }

    /** As format: rows that show a price as text (a call's cost) take it so. */
    @Override
    public String toString() {
        return amount == null ? "" : String.valueOf(format());
    }
}

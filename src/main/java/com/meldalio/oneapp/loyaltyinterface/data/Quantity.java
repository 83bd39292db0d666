package com.meldalio.oneapp.loyaltyinterface.data;

import java.io.Serializable;

/**
 * An amount in some unit; loyalty balances and prices paid in points have the unit "points".
 */
public class Quantity implements Serializable {

    private int balance;
    private String unit;

    public Quantity() {
    }

    public Quantity(int balance, String unit) {
        this.balance = balance;
        this.unit = unit;
    }

    public int getBalance() {
        return balance;
    }

    public String getUnit() {
        return unit;
    }
}

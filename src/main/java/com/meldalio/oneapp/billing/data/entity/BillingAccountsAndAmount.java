package com.meldalio.oneapp.billing.data.entity;

import com.meldalio.oneapp.core.data.entity.Money;

/**
 * A billing account with the amount due on it.
 */
public class BillingAccountsAndAmount {

    private String id;
    private String name;
    private Money amountDue;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Money getAmountDue() {
        return amountDue;
    }
}

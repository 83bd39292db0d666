package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.Money;

/**
 * What a payment of the chosen items comes to.
 */
public class Payment {

    private Money totalAmount;

    public Money getTotalAmount() {
        return totalAmount;
    }
}

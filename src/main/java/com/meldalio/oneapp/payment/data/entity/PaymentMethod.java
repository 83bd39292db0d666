package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;

import java.io.Serializable;

/**
 * A payment method stored for the customer (a tokenized card): its masked number, brand and
 * expiry, and whether it is the default one.
 */
public class PaymentMethod implements Serializable {

    private String id;
    private PaymentMethodType type;
    private String name;
    private String maskedNumber;
    private String cardType;
    private String expiryDate;
    private boolean preferred;

    public String getId() {
        return id;
    }

    public PaymentMethodType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isPreferred() {
        return preferred;
    }
}

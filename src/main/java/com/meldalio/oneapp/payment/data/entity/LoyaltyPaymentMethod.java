package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.Price;

/**
 * Paying with loyalty points: how many points the customer has and what they are worth.
 */
public class LoyaltyPaymentMethod {

    private String id;
    private float points;
    private Price value;
    private boolean enabled;

    public String getId() {
        return id;
    }

    public float getPoints() {
        return points;
    }

    public Price getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

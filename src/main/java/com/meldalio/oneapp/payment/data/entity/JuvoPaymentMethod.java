/*
 * Holds one JUVO payment method as read-only data: identity, points, loan and service fee prices,
 * status, preselection and fulfilment flags, and a reason. This class has no setters.
 */
package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.Price;

import app.ui.ApiName;
import app.ui.ValidityPeriod;

import org.joda.time.DateTime;

/**
 * Model class holding a JUVO payment method.
 */

public class JuvoPaymentMethod {
    private String id;
    private String name;
    private Float points;

    /**
     * Protected, and loan and serviceFee are package-private, so code in subclasses or in this
     * package can fill them.
     */
    protected ValidityPeriod validFor;

    Price loan;
    Price serviceFee;

    private Status status;
    private boolean preselected;
    private boolean isFulFilled; //fulfilled
    private String reason;

    public enum Status {
        @ApiName(value = "active")
        ACTIVE,
        @ApiName(value = "inactive")
        INACTIVE,
        @ApiName(value = "pending")
        PENDING
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getPoints() {
        return points;
    }

    public Price getLoan() {
        return loan;
    }

    public Price getServiceFee() {
        return serviceFee;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isPreselected() {
        return preselected;
    }

    public boolean isFulfilled() {
        return isFulFilled;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns null when no validity period is set instead of failing; otherwise returns the
     * period's end date.
     */
    public DateTime getPaybackUntil() {
        if (validFor == null) {
            return null;
        }
        return validFor.getValidUntil();
    }


}

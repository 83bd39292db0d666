package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.core.data.entity.Price;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * One part of a prepaid credit balance: its name, description, amount and expiry.
 */
public class BalanceDetail implements Serializable {

    private String name;
    private String description;
    private Price total;
    private String validUntil;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Price getTotal() {
        return total;
    }

    /**
     * When the amount expires (ISO date-time on the wire), or null.
     */
    public DateTime getValidUntil() {
        return validUntil != null ? DateTime.parse(validUntil) : null;
    }
}

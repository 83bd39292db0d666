package com.meldalio.oneapp.helpandsupport.data.entity;

import org.joda.time.LocalDate;

/**
 * One bill of a billing account in the months asked for: the bill's id and its issue date.
 */
public class BillingDateResponse {

    private String billId;
    private String billDate;

    public String getBillId() {
        return billId;
    }

    public String getBillDate() {
        return billDate;
    }

    /** The issue date as the form lists it (05.10.2026). */
    @Override
    public String toString() {
        return billDate != null ? LocalDate.parse(billDate).toString("dd.MM.yyyy") : null;
    }
}

package com.meldalio.oneapp.helpandsupport.data.entity;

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

    @Override
    public String toString() {
        return billDate;
    }
}

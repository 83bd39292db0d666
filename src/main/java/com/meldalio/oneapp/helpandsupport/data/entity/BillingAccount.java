package com.meldalio.oneapp.helpandsupport.data.entity;

/**
 * One billing account: its id for the requests, its business id and name for the customer.
 */
public class BillingAccount {

    private String id;
    private String businessId;
    private String name;

    public String getId() {
        return id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getName() {
        return name;
    }

    /**
     * The text a spinner shows for the account.
     */
    @Override
    public String toString() {
        return name != null ? name : businessId;
    }
}

package com.meldalio.oneapp.billing.data.entity;

/**
 * A month in which the customer was billed; month is 1-12.
 */
public class BillingMonth {

    public int year;
    public int month;
}

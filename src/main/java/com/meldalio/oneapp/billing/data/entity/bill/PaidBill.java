package com.meldalio.oneapp.billing.data.entity.bill;

/**
 * A bill that has been paid in full.
 */
public class PaidBill extends Bill {

    private String paymentDate;

    public String getPaymentDate() {
        return paymentDate;
    }
}

/*
 * Wraps the customer's e-bill status; the status is null when unset.
 */
package com.meldalio.oneapp.billing.data.entity.ebill;

/**
 * The customer's e-bill state.
 */
public class EbillSummary {

    private EbillStatus ebillStatus;

    public EbillStatus getEbillStatus() {
        return ebillStatus;
    }
}

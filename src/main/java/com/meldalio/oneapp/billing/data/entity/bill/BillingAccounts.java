/*
 * Wraps the billing account summaries in one list; the getter returns that stored list, null when
 * unset.
 */
package com.meldalio.oneapp.billing.data.entity.bill;

import java.util.List;

/**
 * The customer's billing account summaries.
 */
public class BillingAccounts {

    private List<BillingAccount> billingAccounts;

    public List<BillingAccount> getBillingAccounts() {
        return billingAccounts;
    }
}

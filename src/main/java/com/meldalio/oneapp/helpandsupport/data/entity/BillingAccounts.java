package com.meldalio.oneapp.helpandsupport.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's billing accounts, as the support form offers them for a billing complaint.
 */
public class BillingAccounts {

    private List<BillingAccount> billingAccounts = new ArrayList<>();

    public List<BillingAccount> getBillingAccounts() {
        return billingAccounts;
    }
}

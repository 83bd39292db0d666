package com.meldalio.oneapp.service.data.entities.calllist;

import java.io.Serializable;
import java.util.List;

/**
 * The last billing periods of a billing account, newest first.
 */
public class BillingCyclesResponse implements Serializable {

    private List<BillingCycle> billingCycles;

    public List<BillingCycle> getBillingCycles() {
        return billingCycles;
    }
}

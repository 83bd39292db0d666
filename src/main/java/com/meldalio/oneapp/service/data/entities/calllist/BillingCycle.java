package com.meldalio.oneapp.service.data.entities.calllist;

import java.io.Serializable;

/**
 * A billing period of the service's billing account, which the call list can be filtered by.
 */
public class BillingCycle implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

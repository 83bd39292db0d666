package com.meldalio.oneapp.service.data.entities.companyoverview;

import java.io.Serializable;

/**
 * How many of a company's users passed a usage alert of one kind (voice, data or spending), and
 * the threshold in percent the alert is set at.
 */
public class UsageAlertCount implements Serializable {

    private int users;
    private int thresholdPercentage;

    public int getUsers() {
        return users;
    }

    public int getThresholdPercentage() {
        return thresholdPercentage;
    }
}

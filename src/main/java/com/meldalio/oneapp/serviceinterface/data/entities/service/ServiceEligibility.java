package com.meldalio.oneapp.serviceinterface.data.entities.service;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;

import java.io.Serializable;

/**
 * Whether a service qualifies for one business process (tariff change, contract prolongation).
 */
public class ServiceEligibility implements Serializable {

    private BusinessProcess businessProcess;
    private IMagentaUpgrade.ServiceEligibility status;

    public BusinessProcess getBusinessProcess() {
        return businessProcess;
    }

    public IMagentaUpgrade.ServiceEligibility getStatus() {
        return status;
    }
}

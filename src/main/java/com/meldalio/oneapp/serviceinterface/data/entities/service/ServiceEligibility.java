package com.meldalio.oneapp.serviceinterface.data.entities.service;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;

import java.io.Serializable;

/**
 * Whether a service qualifies for one business process (tariff change, contract prolongation).
 */
public class ServiceEligibility implements Serializable {

    private BusinessProcess businessProcess;
    private IMagentaUpgrade.ServiceEligibility status;
    /** The service and its name, where the list is of services (a Magenta upgrade's services). */
    private String serviceId;
    private String label;

    public BusinessProcess getBusinessProcess() {
        return businessProcess;
    }

    public IMagentaUpgrade.ServiceEligibility getStatus() {
        return status;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getLabel() {
        return label;
    }
}

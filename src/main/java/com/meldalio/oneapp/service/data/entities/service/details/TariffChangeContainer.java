package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.service.data.entities.tariffupgrade.PartyInfo;
import com.meldalio.oneapp.serviceinterface.data.entities.service.BusinessProcess;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import java.io.Serializable;
import java.util.List;

/**
 * The tariff change a service is eligible for: its label, the processes it qualifies for, and
 * what the app adds when it orders the change (who agreed, the flags of the order).
 */
public class TariffChangeContainer implements Serializable {

    private String label;
    private List<ServiceEligibility> detail;
    private List<BusinessProcess> businessProcesses;
    private PartyInfo agreedByParty;
    private boolean checkPersonalizedOffer;
    private boolean enableSaveConsent;
    private String currentTariffCustomize;

    public String getLabel() {
        return label;
    }

    /**
     * Per process, whether the service qualifies; null when the backend gives only
     * businessProcesses.
     */
    public List<ServiceEligibility> getDetail() {
        return detail;
    }

    public List<BusinessProcess> getBusinessProcesses() {
        return businessProcesses;
    }

    public void setAgreedByParty(PartyInfo agreedByParty) {
        this.agreedByParty = agreedByParty;
    }

    public void setCheckPersonalizedOffer(boolean checkPersonalizedOffer) {
        this.checkPersonalizedOffer = checkPersonalizedOffer;
    }

    public void setEnableSaveConsent(boolean enableSaveConsent) {
        this.enableSaveConsent = enableSaveConsent;
    }

    public void setCurrentTariffCustomize(String currentTariffCustomize) {
        this.currentTariffCustomize = currentTariffCustomize;
    }
}

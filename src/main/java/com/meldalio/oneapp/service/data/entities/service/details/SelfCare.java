package com.meldalio.oneapp.service.data.entities.service.details;

import java.io.Serializable;
import java.util.List;

/**
 * What the customer can manage of a service by themselves: the operator's external app, the slave
 * SIM of the service, the balance transfers it allows and whether its call logs can be shown.
 */
public class SelfCare implements Serializable {
    private ExternalApp externalApp;
    private SlaveSim slaveSim;
    private List<String> balanceTransferEligibility;
    private boolean enableCallLogs;

    public ExternalApp getExternalApp() {
        return externalApp;
    }

    public SlaveSim getSlaveSim() {
        return slaveSim;
    }

    public List<String> getBalanceTransferEligibility() {
        return balanceTransferEligibility;
    }

    public boolean isEnableCallLogs() {
        return enableCallLogs;
    }

    /** The external app the service is registered in. */
    public static class ExternalApp implements Serializable {
        private String registrationLink;

        public String getRegistrationLink() {
            return registrationLink;
        }

        /** An app without a registration link can't be offered. */
        public boolean isValid() {
            return registrationLink != null && !registrationLink.isEmpty();
        }
    }

    /** The slave SIM card service of the service. */
    public static class SlaveSim implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}

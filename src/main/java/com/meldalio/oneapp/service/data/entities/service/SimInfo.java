package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * The SIM of a service: its kind and, for an eSIM, where its activation stands and the code that
 * installs its profile. A SIM of a kind the app does not know counts as UNKNOWN.
 */
public class SimInfo implements Serializable {

    /**
     * An eSIM's activation state and its activation code.
     */
    public static class ESimInformation implements Serializable {

        private SimState status;
        private String eSimCode;

        public SimState getStatus() {
            return status;
        }

        public String getESimCode() {
            return eSimCode;
        }
    }

    private SimType simType;
    private ESimInformation eSimInformation;

    public SimType getSimType() {
        return simType == null ? SimType.UNKNOWN : simType;
    }

    public ESimInformation getESimInformation() {
        return eSimInformation;
    }
}

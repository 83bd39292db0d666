/*
 * Pairs one service with one related party it is shared with, keeping the ids and the names shown
 * for each. Every field is final and set once in the constructor.
 */
package com.meldalio.oneapp.service.data.entities.profile;

import java.io.Serializable;

/**
 * A service shared with a related party: which service and with whom.
 */
public class SharedService implements Serializable {

    /**
     * The ids come first and the display texts after, matching the constructor's argument order.
     */
    private final String serviceId;
    private final String relatedPartyId;
    private final String serviceLabel;
    private final String relatedPartyName;

    /**
     * Nothing is checked here; a null argument is stored and later returned as given.
     */
    public SharedService(String serviceId, String relatedPartyId, String serviceLabel, String relatedPartyName) {
        this.serviceId = serviceId;
        this.relatedPartyId = relatedPartyId;
        this.serviceLabel = serviceLabel;
        this.relatedPartyName = relatedPartyName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getRelatedPartyId() {
        return relatedPartyId;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public String getRelatedPartyName() {
        return relatedPartyName;
    }
}

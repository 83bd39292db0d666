package com.meldalio.oneapp.service.api.response;

import com.meldalio.oneapp.service.data.entities.service.AddonGroup;
import com.meldalio.oneapp.service.data.entities.service.Offer;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The add-ons of a service, in groups, with the offers that can be bought.
 */
public class AddonsResponse implements Serializable {

    private List<AddonGroup> addonGroups;
    private OfferGroupsInfo offerGroupsInfo;
    private List<Offer> offers;

    /** The add-on groups; empty, never null. */
    public List<AddonGroup> getAddonGroups() {
        return addonGroups == null ? Collections.<AddonGroup>emptyList() : addonGroups;
    }

    /** The offer groups with their kind, or null when the service has none. */
    public OfferGroupsInfo getOfferGroupsInfo() {
        return offerGroupsInfo;
    }

    /** The offers bought one by one; empty, never null. */
    public List<Offer> getOffers() {
        return offers == null ? Collections.<Offer>emptyList() : offers;
    }
}

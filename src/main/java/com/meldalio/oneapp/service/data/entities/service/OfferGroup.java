package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Offers of one kind that a service can buy (data packs, roaming passes...), bought once or
 * renewed every period.
 */
public class OfferGroup implements Serializable {

    /**
     * Whether the group's offers are bought once or renew themselves.
     */
    public enum Category {
        ONE_TIME,
        RECURRING
    }

    /**
     * What the group's offers give, named as the offers API names it.
     */
    public enum Label {
        DATA,
        EXTRA,
        MESSAGES,
        ROAMING,
        VOICE,
        SPEED,
        TV,
        FIXDATA
    }

    private String name;
    private List<Offer> offers;
    private Label label;

    /**
     * The group's name as the offers API words it ("Data packs").
     */
    public String getName() {
        return name;
    }

    /**
     * The group's offers; empty, never null.
     */
    public List<Offer> getOffers() {
        return offers == null ? Collections.<Offer>emptyList() : offers;
    }

    /**
     * What the group's offers give; null when the API leaves it out.
     */
    public Label getLabel() {
        return label;
    }

    /**
     * A group of the one offer given, for an offer shown on its own; it has no name nor label.
     */
    public static OfferGroup of(Offer offer) {
        OfferGroup group = new OfferGroup();
        group.offers = Collections.singletonList(offer);
        return group;
    }
}

package com.meldalio.oneapp.serviceinterface.data.entities.profile;

/**
 * The names of the upgrade to the converged (Magenta) offer.
 */
public interface IMagentaUpgrade {

    /**
     * Whether a service qualifies for an upgrade or a business process.
     */
    enum ServiceEligibility {
        QUALIFIED,
        NOT_QUALIFIED
    }

    /**
     * The kind of upgrade order: the offer ordered, or a lead for a sales call when the customer
     * can't order it.
     */
    enum Type {
        ORDER,
        LEAD
    }

    /**
     * Whether the customer may take the converged offer.
     */
    enum MagentaOfferEligibility {
        ELIGIBLE,
        NOT_ELIGIBLE
    }
}

package com.meldalio.oneapp.serviceinterface.data.entities.profile;

/**
 * The names of the upgrade to the converged (Magenta) offer.
 */
public interface IMagentaUpgrade {

    /**
     * Whether a service qualifies for an upgrade or a business process.
     */
    enum ServiceEligibility {
        QUALIFIED
    }

    /**
     * The kind of upgrade order.
     */
    enum Type {
    }

    /**
     * Whether the customer may take the converged offer.
     */
    enum MagentaOfferEligibility {
    }
}

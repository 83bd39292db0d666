package com.meldalio.oneapp.serviceinterface.data.entities.profile;

/**
 * The kind of a bundle of services; MAGENTA_1 is the converged fixed and mobile offer.
 */
public enum BundleType {
    MAGENTA_1
}

package com.meldalio.oneapp.serviceinterface.data.entities.profile;

/**
 * How far the customer's profile is set up: initialized by the backend, created by the customer,
 * validated (e-mail confirmed).
 */
public enum ProfileStatus {
    INITIALIZED, CREATED, VALIDATED
}

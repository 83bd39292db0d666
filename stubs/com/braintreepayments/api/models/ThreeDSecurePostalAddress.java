// Stand-in for Braintree's 3-D Secure billing or shipping address (payment gateway).
package com.braintreepayments.api.models;

/**
 * These setters only store the values: this stub has no getters and is not Parcelable, unlike
 * Braintree's address class.
 */
public class ThreeDSecurePostalAddress {
    private String givenName;
    private String surname;
    private String phoneNumber;
    private String streetAddress;
    private String extendedAddress;
    private String locality;
    private String postalCode;
    private String countryCodeAlpha2;

    public ThreeDSecurePostalAddress() {
    }

    public ThreeDSecurePostalAddress givenName(String givenName) {
        this.givenName = givenName;
        return this;
    }

    public ThreeDSecurePostalAddress surname(String surname) {
        this.surname = surname;
        return this;
    }

    public ThreeDSecurePostalAddress phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public ThreeDSecurePostalAddress streetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
        return this;
    }

    public ThreeDSecurePostalAddress extendedAddress(String extendedAddress) {
        this.extendedAddress = extendedAddress;
        return this;
    }

    public ThreeDSecurePostalAddress locality(String locality) {
        this.locality = locality;
        return this;
    }

    public ThreeDSecurePostalAddress postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public ThreeDSecurePostalAddress countryCodeAlpha2(String countryCodeAlpha2) {
        this.countryCodeAlpha2 = countryCodeAlpha2;
        return this;
    }
}

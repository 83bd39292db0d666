// Stand-in for Braintree's postal address (payment gateway).
package com.braintreepayments.api.models;

/**
 * Each getter returns null in this stub; Braintree's address fields can be set.
 */
public class PostalAddress {
    private String streetAddress;
    private String extendedAddress;
    private String locality;
    private String region;
    private String postalCode;
    private String countryCodeAlpha2;

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getExtendedAddress() {
        return extendedAddress;
    }

    public String getLocality() {
        return locality;
    }

    public String getRegion() {
        return region;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCodeAlpha2() {
        return countryCodeAlpha2;
    }
}

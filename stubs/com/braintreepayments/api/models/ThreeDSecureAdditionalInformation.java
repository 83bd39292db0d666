// Stand-in for Braintree's extra 3-D Secure risk data (payment gateway).
package com.braintreepayments.api.models;

public class ThreeDSecureAdditionalInformation {
    private ThreeDSecurePostalAddress shippingAddress;

    public ThreeDSecureAdditionalInformation() {
    }

    public ThreeDSecureAdditionalInformation shippingAddress(ThreeDSecurePostalAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
        return this;
    }
}

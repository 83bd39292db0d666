// Stand-in for Braintree's 3-D Secure lookup result (payment gateway).
package com.braintreepayments.api.models;

public class ThreeDSecureLookup {
    public ThreeDSecureLookup() {
    }
}

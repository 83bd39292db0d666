// Stand-in for Braintree's 3-D Secure verification request (payment gateway).
package com.braintreepayments.api.models;

/**
 * Only the nonce can be read back here; Braintree's request also has getters for its other fields
 * and is Parcelable.
 */
public class ThreeDSecureRequest {
    private String amount;
    private String email;
    private ThreeDSecurePostalAddress billingAddress;
    private boolean exemptionRequested;
    private String nonce;
    private String versionRequested;
    private ThreeDSecureAdditionalInformation additionalInformation;

    public ThreeDSecureRequest() {
    }

    public ThreeDSecureRequest amount(String amount) {
        this.amount = amount;
        return this;
    }

    public ThreeDSecureRequest email(String email) {
        this.email = email;
        return this;
    }

    public ThreeDSecureRequest billingAddress(ThreeDSecurePostalAddress billingAddress) {
        this.billingAddress = billingAddress;
        return this;
    }

    public ThreeDSecureRequest exemptionRequested(boolean exemptionRequested) {
        this.exemptionRequested = exemptionRequested;
        return this;
    }

    // The nonce of the card to verify.
    public ThreeDSecureRequest nonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public ThreeDSecureRequest versionRequested(String versionRequested) {
        this.versionRequested = versionRequested;
        return this;
    }

    public ThreeDSecureRequest additionalInformation(ThreeDSecureAdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
        return this;
    }

    // The nonce of the card the verification is for.
    public String getNonce() {
        return nonce;
    }
}

/*
 * Carries, immutably, the prepaid number to top up, the chosen offer and the loyalty method whose
 * points pay for it.
 */
package com.meldalio.oneapp.payment.api.request;

/**
 * A top-up paid with loyalty points.
 */
public class LoyaltyTopUpRequest {

    private final String phoneNumber;
    private final String offerId;
    private final String loyaltyMethodId;

    public LoyaltyTopUpRequest(String phoneNumber, String offerId, String loyaltyMethodId) {
        this.phoneNumber = phoneNumber;
        this.offerId = offerId;
        this.loyaltyMethodId = loyaltyMethodId;
    }
}

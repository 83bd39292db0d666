package com.meldalio.oneapp.payment.api.request;

/**
 * A top-up of a prepaid number with a chosen offer, paid with a payment method.
 */
public class TopUpRequest {

    private final String phoneNumber;
    private final String offerId;
    private final PaymentMethodRequest paymentMethod;

    public TopUpRequest(String phoneNumber, String offerId, PaymentMethodRequest paymentMethod) {
        this.phoneNumber = phoneNumber;
        this.offerId = offerId;
        this.paymentMethod = paymentMethod;
    }
}

package com.meldalio.oneapp.payment.data.entity;

/**
 * The provider part of a payment provider's data: the client token the provider's client (card
 * tokenization, 3-D Secure) is made with.
 */
public class PaymentProviderDetails {

    private String clientToken;

    public String getClientToken() {
        return clientToken;
    }
}

// Stand-in for Braintree's card nonce (payment gateway): a tokenized card and its brand.
package com.braintreepayments.api.models;

public class CardNonce extends PaymentMethodNonce {
    private final String cardType;

    CardNonce(String nonce, String cardType) {
        super(nonce);
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }
}

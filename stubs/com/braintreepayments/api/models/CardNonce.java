// Stand-in for Braintree's card nonce (payment gateway): a tokenized card and its brand.
package com.braintreepayments.api.models;

public class CardNonce extends PaymentMethodNonce {
    private final String cardType;
    private final String lastTwo;

    public CardNonce(String nonce, String cardType, String lastTwo) {
        super(nonce);
        this.cardType = cardType;
        this.lastTwo = lastTwo;
    }

    public String getCardType() {
        return cardType;
    }

    // The last two digits of the card number.
    public String getLastTwo() {
        return lastTwo;
    }
}

// Stand-in for Braintree's card details builder (payment gateway): the card to tokenize.
package com.braintreepayments.api.models;

/**
 * Only holds the card fields for CardTokenizer to read; unlike Braintree's builder, it builds no
 * tokenization request itself.
 */
public class CardBuilder {
    private String cardholderName;
    private String cardNumber;
    private String expirationYear;
    private String expirationMonth;
    private String cvv;
    private boolean validate;

    public CardBuilder() {
    }

    public CardBuilder cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    public CardBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public CardBuilder expirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
        return this;
    }

    public CardBuilder expirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
        return this;
    }

    public CardBuilder cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    // Whether the gateway should verify the card while tokenizing it.
    public CardBuilder validate(boolean validate) {
        this.validate = validate;
        return this;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getCvv() {
        return cvv;
    }

    public boolean isValidate() {
        return validate;
    }
}

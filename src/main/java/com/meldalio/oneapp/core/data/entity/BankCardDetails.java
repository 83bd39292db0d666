package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * What the app knows of a stored bank card: its brand, the last two digits of its number and the
 * country that issued it.
 */
public class BankCardDetails implements Serializable {

    /**
     * The card schemes the payment screens tell apart (3-D Secure is asked per scheme).
     */
    public enum Brand {
        VISA,
        MASTERCARD,
        MAESTRO
    }

    private Brand brand;
    private String lastTwoDigits;
    private String countryOfIssuance;
    private String expirationDate;

    public BankCardDetails(Brand brand, String lastTwoDigits, String countryOfIssuance) {
        this.brand = brand;
        this.lastTwoDigits = lastTwoDigits;
        this.countryOfIssuance = countryOfIssuance;
    }

    /**
     * The scheme of the card, or null when it is not one of the known ones.
     */
    public Brand getBrand() {
        return brand;
    }

    public String getLastTwoDigits() {
        return lastTwoDigits;
    }

    public String getCountryOfIssuance() {
        return countryOfIssuance;
    }

    /** When the card expires, as the card form gives it. */
    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}

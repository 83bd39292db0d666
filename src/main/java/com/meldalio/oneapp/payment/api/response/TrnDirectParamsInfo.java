package com.meldalio.oneapp.payment.api.response;

/**
 * What the bank transfer gateway needs to start a direct transfer of a payment.
 */
public class TrnDirectParamsInfo {

    private String merchantId;
    private String crc;
    private String sessionId;
    private int amount;
    private String currency;
    private String description;
    private String email;
    private String country;

    public String getMerchantId() {
        return merchantId;
    }

    public String getCrc() {
        return crc;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * In the currency's smallest unit.
     */
    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getCountry() {
        return country;
    }
}

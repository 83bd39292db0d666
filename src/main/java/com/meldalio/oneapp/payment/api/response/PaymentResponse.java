package com.meldalio.oneapp.payment.api.response;

import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;

/**
 * The answer to a payment or top-up: its transaction and a message; the loyalty points earned are
 * added afterwards.
 */
public class PaymentResponse {

    private String transactionId;
    private String message;
    private transient LoyaltyPointsWrapper loyaltyPoints;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getMessage() {
        return message;
    }

    public LoyaltyPointsWrapper getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(LoyaltyPointsWrapper loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }
}

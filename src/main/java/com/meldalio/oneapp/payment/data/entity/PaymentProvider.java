package com.meldalio.oneapp.payment.data.entity;

import java.util.ArrayList;
import java.util.List;

import app.ui.ApiName;
import app.ui.PaymentCard;

/**
 * This model class holds specific payment provider data.
 */

public class PaymentProvider {

    public PaymentProvider() {
    }

    private PaymentProviderDetails paymentProviderDetails;

    @ApiName(value = "tokenizedCards")
    private List<PaymentCard> tokenizedCards;

    private PaymentDetails paymentDetails;

    /**
     * Gets paymentProviderDetails
     *
     * @return can be null
     */
    public PaymentProviderDetails getPaymentProviderDetails() {
        return paymentProviderDetails;
    }

    /**
     * Sets paymentProviderDetails
     *
     */
    public void setPaymentProviderDetails(
        final PaymentProviderDetails paymentProviderDetails) {
        this.paymentProviderDetails = paymentProviderDetails;
    }

    /**
     * Gets tokenizedCards
     *
     * @return Returns non-null reference to a list
     */
    public List<PaymentCard> getTokenizedCards() {
        // The empty list is new on each call and not stored, so anything added to it is lost.
        // setTokenizedCards(null) brings back this behaviour.
        if (tokenizedCards == null) {
            return new ArrayList<>();
        }
        return tokenizedCards;
    }

    /**
     * Sets tokenizedCards
     *
     */
    public void setTokenizedCards(List<PaymentCard> tokenizedCards) {
        this.tokenizedCards = tokenizedCards;
    }

    /**
     * Provides payment details
     *
     * @return can be null
     */
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Sets payment details
     *
     */
    public void setPaymentDetails(final PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}

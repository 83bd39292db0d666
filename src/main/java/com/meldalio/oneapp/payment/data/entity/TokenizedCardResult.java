package com.meldalio.oneapp.payment.data.entity;

import app.ui.BankCard;
import app.ui.BillingAddress;
import app.ui.PaymentCard;

/**
 * Wrapper class for tokenized card information.
 */
public class TokenizedCardResult implements BankCard {
    /**
     * Required by all getters except getBrand, which checks each step for null.
     */
    private final PaymentCard mTokenizedCard;
    private final boolean mSaveForFuturePayment;
    private final boolean mNewCard;
    private String mCvvNonce;
    private BillingAddress mBrainTreeBillingAddress;

    /**
     * Wrapper class used to store information about tokenized card.
     *
     * @param tokenizedCard Tokenized payment card
     * @param saveForFuturePayment Flag if we want to save this payment card for future payments
     * @param isNew Is this a newly added payment card
     */
    public TokenizedCardResult(PaymentCard tokenizedCard, boolean saveForFuturePayment, boolean isNew) {
        mTokenizedCard = tokenizedCard;
        mSaveForFuturePayment = saveForFuturePayment;
        mNewCard = isNew;
    }

    @Override
    public String getCountryOfIssuance() {
        // Assumes the card has details; without them this throws NullPointerException.
        return mTokenizedCard.getDetails().getCountryOfIssuance();
    }

    /**
     * Getter for stored bank card id
     * @return stored bank card id
     */
    @Override
    public String getId() {
        return mTokenizedCard.getId();
    }

    @Override
    public String getOneTimeUseReference() {
        return mTokenizedCard.getOneTimeUseReference();
    }

    /**
     * Getter for stored payment method id
     * @return stored payment method id
     */
    public String getStoredPaymentMethodId(){
        // Same value as getId; a stored method is identified by the card id.
        return mTokenizedCard.getId();
    }

    @Override
    public boolean isSaveForFuturePayment() {
        return mSaveForFuturePayment;
    }

    @Override
    public boolean isNewCard() {
        return mNewCard;
    }

    @Override
    public String getBrand() {
        // Returns null if the card, its details or its brand is missing. Otherwise it returns the
        // brand's text form.
        return mTokenizedCard != null && mTokenizedCard.getDetails() != null &&
            mTokenizedCard.getDetails().getBrand() != null ? mTokenizedCard.getDetails().getBrand().toString() : null;
    }

    /**
     * Setter for CVV nonce field
     * @param cvvNonce Nonce for CVV
     */
    public void setCvvNonce(String cvvNonce) {
        mCvvNonce = cvvNonce;
    }

    @Override
    public String getCvvNonce() {
        // Null until setCvvNonce is called.
        return mCvvNonce;
    }


    @Override
    public BillingAddress getBrainTreeBillingAddress() {
        // When unset, returns a fresh empty address each call without storing it, so changes to
        // that address are not kept.
        return mBrainTreeBillingAddress == null ? new BillingAddress() : mBrainTreeBillingAddress;
    }

    public void setBrainTreeBillingAddress(BillingAddress billingAddress) {
        this.mBrainTreeBillingAddress = billingAddress;
    }
}

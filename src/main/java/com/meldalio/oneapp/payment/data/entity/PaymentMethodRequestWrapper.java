package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;

import app.ui.BankCard;
import app.ui.BillingAddress;

/**
 * Wrapper class that holds payment method request to be sent and if the tokenized card wants to be stored
 */
public class PaymentMethodRequestWrapper {

    protected boolean mStorePaymentMethod;
    protected PaymentMethodRequest mPaymentMethodRequest;
    /**
     * transient, so serialization of the wrapper skips the card result.
     */
    protected transient BankCard mTokenizedCardResult;

    /**
     * Construct Payment Request Wrapper
     *
     * @param storePaymentMethod Do we want to store this payment method or not
     * @param paymentMethodRequest Payment method request
     */
    public PaymentMethodRequestWrapper(boolean storePaymentMethod, PaymentMethodRequest paymentMethodRequest) {
        this.mStorePaymentMethod = storePaymentMethod;
        this.mPaymentMethodRequest = paymentMethodRequest;
        // Copies the flag into the request so the wrapper and request agree. paymentMethodRequest
        // must not be null.
        mPaymentMethodRequest.setStorePaymentMethod(storePaymentMethod);
    }

    /**
     * Construct Payment Request Wrapper
     *
     * @param storePaymentMethod Do we want to store this payment method or not
     * @param paymentMethodRequest Payment method request
     * @param tokenizedCardResult Tokenized card result of the newly created card
     */
    public PaymentMethodRequestWrapper(boolean storePaymentMethod, PaymentMethodRequest paymentMethodRequest, BankCard tokenizedCardResult) {
        this.mStorePaymentMethod = storePaymentMethod;
        this.mPaymentMethodRequest = paymentMethodRequest;
        this.mTokenizedCardResult = tokenizedCardResult;
        mPaymentMethodRequest.setStorePaymentMethod(storePaymentMethod);
    }

    /**
     * Do we need to store the payment method.
     *
     * @return whether this payment method should be stored
     */
    public boolean isStorePaymentMethod() {
        return mStorePaymentMethod;
    }

    /**
     * Getter for paymentMethod request
     * @return paymentMethod request related to this wrapper
     */
    public PaymentMethodRequest getPaymentMethodRequest() {
        return mPaymentMethodRequest;
    }

    /**
     * Gets card brand that this payment request is using.
     *
     * @return card brand that will be used in payment request. Null if we do not know the card brand from this wrapper.
     */
    public String getBrand() {
        // Null when the wrapper was built without a card result.
        return mTokenizedCardResult != null ? mTokenizedCardResult.getBrand() : null;
    }

    /**
     * Gets the identifier of the card we are using for this payment request.
     *
     * @return identifier of the payment method. Null if no tokenized card result is set.
     */
    public String getId() {
        return mTokenizedCardResult != null ? mTokenizedCardResult.getId() : null;

    }

    /**
     * Is this a new card wrapped in this wrapper
     *
     * @return  Is this a new card
     */
    public Boolean isNewCard() {
        // Never null: false whenever no card result is set.
        return mTokenizedCardResult != null && mTokenizedCardResult.isNewCard();
    }

    /**
     * Requires a card result; only the three-argument constructor sets one. Without it this throws
     * NullPointerException.
     */
    public String getNonce() {
        return mTokenizedCardResult.getOneTimeUseReference();
    }

    /**
     * Same precondition as getNonce.
     */
    public BillingAddress getBillingAddress() {
        return mTokenizedCardResult.getBrainTreeBillingAddress();
    }

    /**
     * Writes the nonce into the wrapped request, so the shared request changes too.
     */
    public void set3DsNonce(final String nonce) {
        this.mPaymentMethodRequest.set3DsNonce(nonce);
    }

}

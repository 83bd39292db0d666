/*
 * Describes a card in one of two shapes: a new card to store (gateway reference, type, default
 * flag, parties) or a card picked for a payment (id, reference, type, issuing country). Each
 * constructor leaves the other's fields at their defaults, so a new card has no id or country and
 * a picked card is never preferred. The store flag and the two check nonces are set afterwards
 * through setters. A request can therefore be built first and completed once the checks have run.
 */
package com.meldalio.oneapp.payment.api.request;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;

import java.io.Serializable;
import java.util.List;

/**
 * A payment method to store or to pay with: a tokenized card (its one-time reference from the
 * card gateway) or a stored method (its id), with the nonces of its checks.
 */
public class PaymentMethodRequest implements Serializable {

    private String id;
    private String oneTimeUseReference;
    private PaymentMethodType type;
    private boolean preferred;
    private String countryOfIssuance;
    private List<RelatedParty> relatedParties;
    /**
     * False unless setStorePaymentMethod is called; neither constructor sets it.
     */
    private boolean storePaymentMethod;
    /**
     * Both nonces are written only through their setters; this class never reads them back.
     */
    private String cvvNonce;
    private String threeDsNonce;

    /**
     * A new card to store.
     */
    public PaymentMethodRequest(String oneTimeUseReference, PaymentMethodType type, boolean preferred, List<RelatedParty> relatedParties) {
        this.oneTimeUseReference = oneTimeUseReference;
        this.type = type;
        this.preferred = preferred;
        this.relatedParties = relatedParties;
    }

    /**
     * A card chosen for a payment.
     */
    public PaymentMethodRequest(String id, String oneTimeUseReference, PaymentMethodType type, String countryOfIssuance, List<RelatedParty> relatedParties) {
        this.id = id;
        this.oneTimeUseReference = oneTimeUseReference;
        this.type = type;
        this.countryOfIssuance = countryOfIssuance;
        this.relatedParties = relatedParties;
    }

    public String getId() {
        return id;
    }

    public String getOneTimeUseReference() {
        return oneTimeUseReference;
    }

    public PaymentMethodType getType() {
        return type;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public String getCountryOfIssuance() {
        return countryOfIssuance;
    }

    public List<RelatedParty> getRelatedParties() {
        return relatedParties;
    }

    public boolean isStorePaymentMethod() {
        return storePaymentMethod;
    }

    public void setStorePaymentMethod(boolean storePaymentMethod) {
        this.storePaymentMethod = storePaymentMethod;
    }

    public void setCvvNonce(String cvvNonce) {
        this.cvvNonce = cvvNonce;
    }

    public void set3DsNonce(String threeDsNonce) {
        this.threeDsNonce = threeDsNonce;
    }
}

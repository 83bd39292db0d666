package com.meldalio.oneapp.loyaltyinterface.data;

import com.meldalio.oneapp.service.data.entities.service.Offer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a loyalty request: the membership, null when the customer has none, and the
 * offers its points may be redeemed for.
 */
public class LoyaltyWrapper implements Serializable {

    private Loyalty loyalty;
    private List<Offer> offers = new ArrayList<>();

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}

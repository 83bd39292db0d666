package com.meldalio.oneapp.loyaltyinterface.data;

import java.io.Serializable;

/**
 * The answer to a loyalty request: the membership, null when the customer has none.
 */
public class LoyaltyWrapper implements Serializable {

    private Loyalty loyalty;

    public Loyalty getLoyalty() {
        return loyalty;
    }
}

package com.meldalio.oneapp.loyaltyinterface.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The loyalty points of a payment's answer, which the payment result screen shows.
 */
public class LoyaltyPointsWrapper implements Serializable {

    private List<LoyaltyPoint> loyaltyPoints = new ArrayList<>();

    public List<LoyaltyPoint> getLoyaltyPoints() {
        return loyaltyPoints;
    }
}

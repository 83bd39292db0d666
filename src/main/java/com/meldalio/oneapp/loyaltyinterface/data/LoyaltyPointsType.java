package com.meldalio.oneapp.loyaltyinterface.data;

import com.google.gson.annotations.SerializedName;

/**
 * What a payment did to the customer's loyalty points: earned some, or was not eligible.
 */
public enum LoyaltyPointsType {
    @SerializedName("loyaltyPointsEarn")
    LOYALTY_POINTS_EARN,
    @SerializedName("loyaltyIneligibleEvent")
    LOYALTY_INELIGIBLE_EVENT
}

package com.meldalio.oneapp.homegatewayinterface.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The radio band of a Wi-Fi network, with its label.
 */
public enum WifiBand {
    @SerializedName("2.4GHz")
    TWO_DOT_FOUR_GHZ("2.4 GHz"),
    @SerializedName("5GHz")
    FIVE_GHZ("5 GHz");

    private final String label;

    WifiBand(String label) {
        this.label = label;
    }

    /** The band as the customer reads it ("2.4 GHz"). */
    public String getLabel() {
        return label;
    }
}

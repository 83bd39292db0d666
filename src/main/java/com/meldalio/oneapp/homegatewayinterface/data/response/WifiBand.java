package com.meldalio.oneapp.homegatewayinterface.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The radio band of a Wi-Fi network.
 */
public enum WifiBand {
    @SerializedName("2.4GHz")
    TWO_DOT_FOUR_GHZ,
    @SerializedName("5GHz")
    FIVE_GHZ
}

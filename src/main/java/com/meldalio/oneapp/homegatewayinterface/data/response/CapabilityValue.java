package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * The features a home gateway may offer; the value is the name the backend and analytics use.
 */
public enum CapabilityValue {
    WIFI("wifi"),
    MESH("mesh"),
    TIME_RULES("time_rules"),
    DEVICES("devices");

    private final String value;

    CapabilityValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

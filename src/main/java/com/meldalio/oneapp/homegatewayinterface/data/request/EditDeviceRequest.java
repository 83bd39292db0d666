package com.meldalio.oneapp.homegatewayinterface.data.request;

/**
 * Renames a device of the home.
 */
public class EditDeviceRequest {
    private final String name;

    public EditDeviceRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

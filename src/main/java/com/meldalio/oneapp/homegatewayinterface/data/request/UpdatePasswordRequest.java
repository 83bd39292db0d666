package com.meldalio.oneapp.homegatewayinterface.data.request;

import java.io.Serializable;

/**
 * New Wi-Fi credentials for the home gateway: the network name (SSID) and password.
 */
public class UpdatePasswordRequest implements Serializable {
    private final String name;
    private final String password;

    public UpdatePasswordRequest(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}

package com.meldalio.oneapp.service.data.entities;

import java.io.Serializable;

/**
 * The customer's digital banking as the backend gives it: whether it is on and, while it is not,
 * where it is activated.
 */
public class DigitalBanking implements Serializable {

    private boolean enabled;

    private String activationUrl;

    public boolean isEnabled() {
        return enabled;
    }

    public String getActivationUrl() {
        return activationUrl;
    }
}

/*
 * Holds one PIN string, set once by the constructor and returned unchanged by getPin; nothing here
 * checks its format.
 */
package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * TvChangePinRequest
 */
public class TvChangePinRequest implements Serializable {

    /** The new PIN. */
    private final String pin;

    public TvChangePinRequest(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }
}

package com.meldalio.oneapp.homegatewayinterface.data.request;

/**
 * One consent of a consent update: its code and whether it is given.
 */
public class Consent {
    private final String code;
    private final boolean granted;

    public Consent(String code, boolean granted) {
        this.code = code;
        this.granted = granted;
    }

    public String getCode() {
        return code;
    }

    public boolean isGranted() {
        return granted;
    }
}

package com.meldalio.oneapp.payment.api.response;

/**
 * Whether the profile must confirm payments with its PIN, and whether a PIN is set.
 */
public class ProfilePinStatusResponse {

    private boolean profilePinRequired;
    private boolean profilePinSet;

    public boolean isProfilePinRequired() {
        return profilePinRequired;
    }

    public boolean isProfilePinSet() {
        return profilePinSet;
    }
}

package com.meldalio.oneapp.auth.api.response;

/**
 * The answer of profilePin/permissions: the profile PIN state of a profile. The profile PIN
 * screens pass it on whole.
 */
public class ProfilePinStatusResponse {

    private boolean profilePinSet;

    /** Whether the profile has a profile PIN set. */
    public boolean isProfilePinSet() {
        return profilePinSet;
    }
}

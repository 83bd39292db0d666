package com.meldalio.oneapp.auth.api.response;

/**
 * The answer of profilePin/permissions: the profile PIN state of a profile. The profile PIN
 * screens pass it on whole.
 */
public class ProfilePinStatusResponse {

    private boolean profilePinSet;

    private boolean profilePinRequired;

    /** Whether the profile has a profile PIN set. */
    public boolean isProfilePinSet() {
        return profilePinSet;
    }

    /** Whether the profile asks for its profile PIN before it opens (after a sign-in). */
    public boolean isProfilePinRequired() {
        return profilePinRequired;
    }
}

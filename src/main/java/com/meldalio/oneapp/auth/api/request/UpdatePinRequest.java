package com.meldalio.oneapp.auth.api.request;

/**
 * The body of profilePin/validate and profilePin/modify: the profile, its PIN and, to remove the
 * PIN, the action "delete".
 */
public class UpdatePinRequest {

    private String profileId;
    private String profilePIN;
    private String action;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setProfilePIN(String profilePIN) {
        this.profilePIN = profilePIN;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

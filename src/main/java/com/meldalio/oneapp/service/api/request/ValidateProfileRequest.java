package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * ValidateProfileRequest
 */
public class ValidateProfileRequest implements Serializable {

    /** The e-mail address to add to the profile, or to confirm it with. */
    private final String email;

    public ValidateProfileRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}

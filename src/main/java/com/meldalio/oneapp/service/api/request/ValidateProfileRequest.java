package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * ValidateProfileRequest: the e-mail address to add to the profile and the password the profile
 * is to have; the backend sends the address a token to confirm it.
 */
public class ValidateProfileRequest implements Serializable {

    private final String email;

    private final String password;

    public ValidateProfileRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}

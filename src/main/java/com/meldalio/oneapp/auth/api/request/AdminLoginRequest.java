package com.meldalio.oneapp.auth.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of adminLogin/, the sign-in of a company administrator: the company's user (or its tax
 * id, PIT) and password.
 */
public class AdminLoginRequest {

    @SerializedName("username")
    private final String username;

    @SerializedName("password")
    private final String password;

    public AdminLoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

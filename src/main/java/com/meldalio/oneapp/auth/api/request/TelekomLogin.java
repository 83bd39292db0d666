package com.meldalio.oneapp.auth.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Username and password of a sign-in with the operator's account.
 */
public class TelekomLogin {

    @SerializedName("username")
    private final String username;
    @SerializedName("password")
    private final String password;

    public TelekomLogin(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

package com.meldalio.oneapp.auth.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of recovery/ when the password is forgotten: the phone number the new one goes to.
 */
public class RecoveryPassword {

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    public RecoveryPassword(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

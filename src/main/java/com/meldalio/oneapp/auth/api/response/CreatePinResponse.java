package com.meldalio.oneapp.auth.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a PIN creation: the nonce the PIN is confirmed with.
 */
public class CreatePinResponse {

    @SerializedName("nonce")
    private String nonce;

    public String getNonce() {
        return nonce;
    }
}

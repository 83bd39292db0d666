package com.meldalio.oneapp.auth.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of token/: trades the refresh token of this device for a new access token.
 */
public class NewAccessTokenRequest {

    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("deviceId")
    private final String deviceId;

    public NewAccessTokenRequest(String refreshToken, String deviceId) {
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
    }
}

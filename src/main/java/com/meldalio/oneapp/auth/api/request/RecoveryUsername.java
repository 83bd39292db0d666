package com.meldalio.oneapp.auth.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of recovery/ when the username is forgotten: the access token of the session that asks.
 */
public class RecoveryUsername {

    @SerializedName("accessToken")
    private final String accessToken;

    public RecoveryUsername(String accessToken) {
        this.accessToken = accessToken;
    }
}

package com.gardavik.webshoplibrary.Models;

import com.google.gson.annotations.SerializedName;

/**
 * What a login gives: the access token the account's calls send as "Bearer " and the token.
 */
public class LoginTokenOutput {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}

package com.meldalio.oneapp.authinterface.api.response;

/**
 * Answer of the single sign-on token exchange: the token the partner site takes.
 */
public class SSOTokenResponse {

    private String token;

    public String getToken() {
        return token;
    }
}

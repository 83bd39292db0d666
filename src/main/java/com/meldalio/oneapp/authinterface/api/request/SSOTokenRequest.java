package com.meldalio.oneapp.authinterface.api.request;

/**
 * Body of the single sign-on token exchange: the signed-in session (sent as Authorization) asks
 * for a token that a partner site accepts, for the system the page belongs to.
 */
public class SSOTokenRequest {

    private final String targetSystemId;

    public SSOTokenRequest(String targetSystemId) {
        this.targetSystemId = targetSystemId;
    }
}

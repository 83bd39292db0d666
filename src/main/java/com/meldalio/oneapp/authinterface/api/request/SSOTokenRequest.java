package com.meldalio.oneapp.authinterface.api.request;

/**
 * Body of the single sign-on token exchange: the signed-in session (sent as Authorization) asks
 * for a token that a partner site accepts.
 */
public class SSOTokenRequest {
}

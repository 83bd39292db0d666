package com.meldalio.oneapp.authinterface.api.response;

/**
 * Answer of the single sign-on token exchange.
 */
public class SSOTokenResponse {
}

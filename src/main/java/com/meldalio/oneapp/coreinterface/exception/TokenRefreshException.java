package com.meldalio.oneapp.coreinterface.exception;

/**
 * The session's access token could not be had: no refresh token stored, or the backend refused
 * to refresh it. The user has to sign in again.
 */
public class TokenRefreshException extends Exception {

    public TokenRefreshException(String message) {
        super(message);
    }

    public TokenRefreshException(String message, Throwable cause) {
        super(message, cause);
    }
}

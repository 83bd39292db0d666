package com.meldalio.oneapp.auth.error;

/**
 * Adding services to the profile was refused (a 403 of addServices/); the message has already
 * been shown to the user when this is raised.
 */
public class AddServiceException extends RuntimeException {

    public AddServiceException() {
        super();
    }
}

package com.meldalio.oneapp.core.utils.exceptions;

/**
 * The verification code the user entered was refused; the message is the back end's.
 */
public class VerifyCodeException extends ExplicitException {

    public VerifyCodeException(Integer code, String message) {
        super(code, message);
    }
}

package com.meldalio.oneapp.core.utils.exceptions;

/**
 * An error the back end explained: its error code (may be null) and the message to show as it is.
 */
public class ExplicitException extends RuntimeException {

    private final Integer code;

    public ExplicitException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}

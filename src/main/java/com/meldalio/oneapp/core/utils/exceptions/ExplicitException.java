package com.meldalio.oneapp.core.utils.exceptions;

/**
 * An error the back end explained: its error code (may be null) and the message to show as it is.
 */
public class ExplicitException extends RuntimeException {

    /** The error code; callers read it as mCode. */
    public final Integer mCode;

    public ExplicitException(Integer code, String message) {
        super(message);
        this.mCode = code;
    }

    public Integer getCode() {
        return mCode;
    }
}

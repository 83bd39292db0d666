package com.meldalio.oneapp.core.api.model;

import java.io.Serializable;

/**
 * What the backend answers with a failed request: its error code, the message for the user and
 * how grave it is, together with the HTTP status the answer came with.
 */
public class ErrorResponse implements Serializable {

    public enum Severity {
        ERROR, INFO
    }

    /**
     * The HTTP status; statusCode and httpStatus are the same number.
     */
    public int code;
    public int statusCode;
    public int httpStatus;
    public String errorCode;
    public String message;
    public Severity severity;

    public ErrorResponse() {
    }

    public ErrorResponse(int httpStatus, String message) {
        setHttpStatus(httpStatus);
        this.message = message;
    }

    public final void setHttpStatus(int httpStatus) {
        this.code = httpStatus;
        this.statusCode = httpStatus;
        this.httpStatus = httpStatus;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Severity getSeverity() {
        return severity;
    }

    /**
     * Whether the backend named this error code.
     */
    public boolean hasCode(String errorCode) {
        return this.errorCode != null && this.errorCode.equals(errorCode);
    }
}

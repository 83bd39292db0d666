package com.meldalio.oneapp.core.api.exception;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.api.model.ErrorResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * A failed API call, as the app's presenters get it: an error answer from the backend (HTTP),
 * no answer at all (NETWORK; a timeout counts as 504) or a failure reading it (UNEXPECTED).
 * {@link #response} always holds the status and the message to show; the callers read it under
 * several names (errorResponse, apiError, error, ...), which all point to the same object.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        HTTP, NETWORK, UNEXPECTED
    }

    public final Kind kind;
    public final String url;
    public final ErrorResponse response;
    public final ErrorResponse errorResponse;
    public final ErrorResponse apiError;
    public final ErrorResponse error;
    public final ErrorResponse errorModel;
    public final ErrorResponse errorInfo;
    public final ErrorResponse details;
    public final ErrorResponse httpResponse;
    public final ErrorResponse rawResponse;
    /**
     * What went wrong underneath: for an error answer, the backend's message; otherwise the
     * network or reading failure. innerException and customCause are the same.
     */
    public final Throwable cause;
    public final Throwable innerException;
    public final Throwable customCause;

    protected RetrofitException(Kind kind, String url, ErrorResponse response, Throwable cause) {
        super(response.message, cause);
        this.kind = kind;
        this.url = url;
        this.response = response;
        this.errorResponse = response;
        this.apiError = response;
        this.error = response;
        this.errorModel = response;
        this.errorInfo = response;
        this.details = response;
        this.httpResponse = response;
        this.rawResponse = response;
        this.cause = cause;
        this.innerException = cause;
        this.customCause = cause;
    }

    /**
     * Maps what a Retrofit call failed with: an HttpException becomes an HTTP error carrying the
     * backend's error body, an IOException a network error, anything else an unexpected one.
     */
    public static RetrofitException from(Throwable throwable, Gson gson) {
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            retrofit2.Response<?> answer = httpException.response();
            String url = answer != null ? answer.raw().request().url().toString() : null;
            ErrorResponse body = null;
            ResponseBody errorBody = answer != null ? answer.errorBody() : null;
            if (errorBody != null) {
                try {
                    body = gson.fromJson(errorBody.charStream(), ErrorResponse.class);
                } catch (RuntimeException e) {
                    // not the backend's error shape: the status line stands in for it
                }
            }
            if (body == null) {
                body = new ErrorResponse();
            }
            body.setHttpStatus(httpException.code());
            if (body.message == null || body.message.isEmpty()) {
                body.message = httpException.message();
            }
            return new RetrofitException(Kind.HTTP, url, body, new ServerMessage(body.message));
        }
        if (throwable instanceof IOException) {
            int status = throwable instanceof SocketTimeoutException ? 504 : 0;
            return new RetrofitException(Kind.NETWORK, null, new ErrorResponse(status, throwable.getMessage()), throwable);
        }
        return new RetrofitException(Kind.UNEXPECTED, null, new ErrorResponse(0, throwable.getMessage()), throwable);
    }

    public ErrorResponse getResponse() {
        return response;
    }

    public ErrorResponse getRawResponse() {
        return response;
    }

    /**
     * The backend's message for an error answer.
     */
    public static final class ServerMessage extends Exception {
        public ServerMessage(String message) {
            super(message);
        }
    }
}

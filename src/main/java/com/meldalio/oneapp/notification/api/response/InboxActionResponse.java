package com.meldalio.oneapp.notification.api.response;

/**
 * The answer to an inbox action: the text the success screen shows.
 */
public class InboxActionResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}

package com.meldalio.oneapp.notification.api.request;

/**
 * The customer's answer to a message that asks for one: which message and which action.
 */
public class ActionRequest {

    private final String messageId;
    private final String action;

    public ActionRequest(String messageId, String action) {
        this.messageId = messageId;
        this.action = action;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getAction() {
        return action;
    }
}

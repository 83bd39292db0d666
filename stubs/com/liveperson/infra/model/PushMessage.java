// Stand-in for the LivePerson SDK's chat push message (live chat service).
package com.liveperson.infra.model;

public class PushMessage {
    private final String from;
    private final String message;
    private final int currentUnreadMessagesCounter;

    PushMessage(String from, String message, int currentUnreadMessagesCounter) {
        this.from = from;
        this.message = message;
        this.currentUnreadMessagesCounter = currentUnreadMessagesCounter;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public int getCurrentUnreadMessagesCounter() {
        return currentUnreadMessagesCounter;
    }
}

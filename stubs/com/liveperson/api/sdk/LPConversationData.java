// Stand-in for the LivePerson SDK's conversation details (live chat service).
package com.liveperson.api.sdk;

public class LPConversationData {
    private final CloseReason closeReason;

    LPConversationData(CloseReason closeReason) {
        this.closeReason = closeReason;
    }

    public CloseReason getCloseReason() {
        return closeReason;
    }

    /** Who closed a conversation. */
    public enum CloseReason {
        AGENT, CONSUMER
    }
}

// Stand-in for the LivePerson engagement attributes (SDE) answer (live chat service).
package com.liveperson.monitoring.sdk.responses;

public class LPSdeResponse {
    private final String sessionId;
    private final String visitorId;
    private final String pageId;

    LPSdeResponse(String sessionId, String visitorId, String pageId) {
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.pageId = pageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getPageId() {
        return pageId;
    }
}

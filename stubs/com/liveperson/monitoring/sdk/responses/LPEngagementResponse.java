// Stand-in for the LivePerson engagement answer (live chat service).
package com.liveperson.monitoring.sdk.responses;

import java.util.List;

public class LPEngagementResponse {
    private final String sessionId;
    private final String visitorId;
    private final String pageId;
    private final List<EngagementDetails> engagementDetailsList;

    LPEngagementResponse(String sessionId, String visitorId, String pageId, List<EngagementDetails> engagementDetailsList) {
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.pageId = pageId;
        this.engagementDetailsList = engagementDetailsList;
    }

    public List<EngagementDetails> getEngagementDetailsList() {
        return engagementDetailsList;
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

// Stand-in for one LivePerson engagement of an engagement answer (live chat service).
package com.liveperson.monitoring.sdk.responses;

public class EngagementDetails {
    private final Long campaignId;
    private final Long engagementId;
    private final String contextId;

    EngagementDetails(Long campaignId, Long engagementId, String contextId) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.contextId = contextId;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public Long getEngagementId() {
        return engagementId;
    }

    public String getContextId() {
        return contextId;
    }
}

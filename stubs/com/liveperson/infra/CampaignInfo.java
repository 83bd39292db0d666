// Stand-in for the LivePerson SDK's campaign of an engagement (live chat service).
package com.liveperson.infra;

public class CampaignInfo {
    private final Long campaignId;
    private final Long engagementId;
    private final String contextId;
    private final String sessionId;
    private final String visitorId;

    /** Campaign, engagement and context ids are required; session and visitor ids may be null. */
    public CampaignInfo(Long campaignId, Long engagementId, String contextId, String sessionId, String visitorId) throws BadArgumentException {
        if (campaignId == null || engagementId == null || contextId == null || contextId.isEmpty()) {
            throw new BadArgumentException("campaignId, engagementId and contextId must be set");
        }
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.contextId = contextId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
    }
}

// Stand-in for the LivePerson SDK's conversation screen parameters (live chat service).
package com.liveperson.infra;

public class ConversationViewParams {
    private CampaignInfo campaignInfo;

    public ConversationViewParams() {
    }

    public ConversationViewParams setCampaignInfo(CampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
        return this;
    }
}

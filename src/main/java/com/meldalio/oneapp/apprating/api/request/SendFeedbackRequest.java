package com.meldalio.oneapp.apprating.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a feedback sent to the server: the user's text and, when the feedback follows an
 * in-app rating, the score given and the rating campaign.
 */
public final class SendFeedbackRequest {

    @SerializedName("feedback")
    private final String feedback;
    /** -1 when the feedback follows no rating. */
    @SerializedName("score")
    private final int score;
    @SerializedName("campaignId")
    private final String campaignId;

    public SendFeedbackRequest(String feedback, int score, String campaignId) {
        this.feedback = feedback;
        this.score = score;
        this.campaignId = campaignId;
    }

    public String getFeedback() {
        return feedback;
    }

    public int getScore() {
        return score;
    }

    public String getCampaignId() {
        return campaignId;
    }
}

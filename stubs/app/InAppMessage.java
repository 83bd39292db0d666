// Stand-in for a MoEngage in-app campaign (marketing service): the campaign id and the payload a
// self-handled campaign carries, the app's rating prompt. No campaigns arrive here.
package app;

import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating;

public class InAppMessage {
    private final String campaignId;
    private final Payload payload;

    public InAppMessage(String campaignId, Payload payload) {
        this.campaignId = campaignId;
        this.payload = payload;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private final Rating rating;

        public Payload(Rating rating) {
            this.rating = rating;
        }

        public Rating getRating() {
            return rating;
        }
    }
}

package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.bannerinterface.Banner;

/**
 * The campaign action a tapped CAMPAIGN_ACTION banner reports to the server (body of
 * BannerApi.postCampaignAction): the banner's target, the service product it is for and the
 * profile it is sent for.
 */
public class CampaignAction {

    @SerializedName("targetUrl")
    private String targetUrl;
    @SerializedName("serviceProductId")
    private String serviceProductId;
    @SerializedName("profileId")
    private String profileId;

    /** The action of the given banner: its target and the service product it names. */
    public static CampaignAction fromBanner(Banner banner) {
        CampaignAction action = new CampaignAction();
        action.targetUrl = banner.getTargetUrl();
        action.serviceProductId = banner.getServiceProductId();
        return action;
    }

    public void setServiceProductId(String serviceProductId) {
        this.serviceProductId = serviceProductId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}

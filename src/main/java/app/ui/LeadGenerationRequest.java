package app.ui;

/**
 * Body of BannerApi.postLeadGeneration: the lead a magenta offer banner sends, for the offer, the
 * party and the service it is about.
 */
public class LeadGenerationRequest {

    private String productOfferId;
    private String partyId;
    private String serviceId;

    public LeadGenerationRequest(String productOfferId, String partyId, String serviceId) {
        this.productOfferId = productOfferId;
        this.partyId = partyId;
        this.serviceId = serviceId;
    }
}

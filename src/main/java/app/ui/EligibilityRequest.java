package app.ui;

/**
 * Body of the eligibility check (BannerApi.postEligibility, the tariff change's checkEligibility):
 * the Magenta offer asked for and the party asking.
 */
public class EligibilityRequest {

    private String productOfferId;
    private String partyId;

    public EligibilityRequest() {
    }

    public EligibilityRequest(String productOfferId, String partyId) {
        this.productOfferId = productOfferId;
        this.partyId = partyId;
    }
}

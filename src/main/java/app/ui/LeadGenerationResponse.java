package app.ui;

/**
 * The server's answer to BannerApi.postLeadGeneration: the lead kept, and what to tell the customer.
 */
public class LeadGenerationResponse {

    private String leadId;
    private String message;

    public String getLeadId() {
        return leadId;
    }

    public String getMessage() {
        return message;
    }
}

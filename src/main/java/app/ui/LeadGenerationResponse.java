package app.ui;

/**
 * The server's answer to BannerApi.postLeadGeneration.
 * No code reads or fills its fields yet, so it carries none; the screens that use it add them.
 */
public class LeadGenerationResponse {
}

package app.ui;

/**
 * Body of BannerApi.postLeadGeneration: the lead a magenta offer banner sends.
 * No code reads or fills its fields yet, so it carries none; the screens that use it add them.
 */
public class LeadGenerationRequest {
}

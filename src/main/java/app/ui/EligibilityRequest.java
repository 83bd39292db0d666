package app.ui;

/**
 * Body of the eligibility check (BannerApi.postEligibility, the tariff change's checkEligibility).
 * No code reads or fills its fields yet, so it carries none; the screens that use it add them.
 */
public class EligibilityRequest {
}

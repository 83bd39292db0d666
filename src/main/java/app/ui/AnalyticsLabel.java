package app.ui;

/**
 * The "label" parameter of analytics events: the place an event comes from (the settings, a
 * banner) or the way the user signed in.
 */
public enum AnalyticsLabel {
    emailOTP,
    smsOTP,
    username,
    social,
    headerEnrichment,
    SETTINGS
}

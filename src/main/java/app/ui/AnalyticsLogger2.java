package app.ui;

/**
 * What the analytics back ends may do: the consents the user gave for tracking, the kind of build
 * that runs, and the local store where the trackers keep what they report once (last login
 * method, completed payment). The consent screens store the user's answers under
 * {@link #MANDATORY_CONSENT} and {@link #GDPR_CONSENT}.
 */
public class AnalyticsLogger2 {

    /** Stored as true once the user accepted the consents the app needs for tracking. */
    public static final String MANDATORY_CONSENT = "AnalyticsConsent.MANDATORY";

    /** Stored as true once the user accepted the GDPR (marketing) consent. */
    public static final String GDPR_CONSENT = "AnalyticsConsent.GDPR";

    public final Preferences preferences;

    private final String buildType;

    /**
     * @param buildType the build type of the app ("debug", "test" or "release")
     */
    public AnalyticsLogger2(Preferences preferences, String buildType) {
        this.preferences = preferences;
        this.buildType = buildType;
    }

    /**
     * Whether events may be tracked at all; without the mandatory consent they are dropped.
     */
    public boolean isMandatoryConsentAvailable() {
        return preferences.getBoolean(MANDATORY_CONSENT);
    }

    public boolean isGdprConsentAvailable() {
        return preferences.getBoolean(GDPR_CONSENT);
    }

    public boolean isDebugBuild() {
        return "debug".equalsIgnoreCase(buildType);
    }

    public boolean isTestBuild() {
        return "test".equalsIgnoreCase(buildType);
    }
}

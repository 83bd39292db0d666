package app.ui;

/**
 * The names the screen lock is driven by: what a lock screen is opened for, and how a fingerprint
 * reading went.
 */
public final class ScreenLockApi {

    private ScreenLockApi() {
    }

    /** What a lock screen is opened for (device PIN, profile PIN, or verification). */
    public enum ScreenLockAction {
        CREATE,
        CHANGE,
        CONFIRM,
        REMOVE,
        REPLACE,
        PROFILE_CREATE,
        PROFILE_CHANGE,
        PROFILE_CONFIRM,
        PROFILE_REMOVE,
        AUTHENTICATE_PIN,
        AUTHENTICATE_FINGERPRINT,
        AUTHENTICATION_SUCCESS
    }

    /** Whether the screen lock is set up and asked for. */
    public enum ScreenLockState {
        ACTIVE,
        INACTIVE
    }

    /** The result of one fingerprint reading. */
    public enum FingerprintStatus {
        HELP,
        ERROR,
        SUCCESS
    }
}

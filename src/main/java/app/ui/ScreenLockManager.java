package app.ui;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * What the screen lock keeps on this device: whether it asks by fingerprint (the fingerprint
 * card's switch), whether a device PIN or a profile PIN is set, and which of the two the lock
 * screens work on.
 */
public class ScreenLockManager extends PinStorage {

    static final String KEY_ENABLED = "ScreenLock.ENABLED";
    static final String KEY_PIN_HASH = "ScreenLock.PIN_HASH";
    static final String KEY_PROFILE_PIN = "ScreenLock.PROFILE_PIN";
    static final String KEY_PROFILE_MODE = "ScreenLock.PROFILE_MODE";

    private final Context context;
    private final Preferences preferences;

    public ScreenLockManager(Context context, Preferences preferences) {
        super(preferences);
        this.context = context;
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        preferences.putBoolean(KEY_ENABLED, enabled);
    }

    /** Whether a device PIN is set (its hash is kept). */
    public boolean isDevicePinEnabled() {
        return preferences.getString(KEY_PIN_HASH) != null;
    }

    /** Whether the profile PIN is set ("1" kept once it was set, "0" once removed). */
    public boolean isProfilePinEnabled() {
        return "1".equals(preferences.getString(KEY_PROFILE_PIN));
    }

    /** Keeps whether the profile PIN is set: "1" or "0". */
    @Override
    public void setProfileFlag(String flag) {
        preferences.putString(KEY_PROFILE_PIN, flag);
    }

    /** Which PIN the lock screens work on: "1" the profile PIN, "0" the device PIN. */
    public void setProfileMode(String mode) {
        preferences.putString(KEY_PROFILE_MODE, mode);
    }

    /** Whether the device reads fingerprints and has one enrolled. */
    public boolean isFingerprintAvailable() {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }
}

package app.ui;

/**
 * Keeps the app's PIN (as salt and hash) and the state of the PIN lockout: the failed attempts in
 * a row, the start of the running lockout and the time left of it, in milliseconds. Lockouts start
 * at the third failure (lockAfterThree), the sixth (lockAfterSix) and every third one after that
 * (lockRepeated).
 */
public abstract class PinStorage {
    static final String KEY_PIN_SALT = "ScreenLock.PIN_SALT";
    static final String KEY_PIN_HASH = "ScreenLock.PIN_HASH";
    static final String KEY_FAILED_ATTEMPTS = "ScreenLock.FAILED_ATTEMPTS";
    static final String KEY_START_TIME = "ScreenLock.LOCKOUT_START";
    static final String KEY_REMAINING_TIME = "ScreenLock.LOCKOUT_REMAINING";

    public final long lockAfterThree = 30_000L;
    public final long lockAfterSix = 300_000L;
    public final long lockRepeated = 900_000L;

    /** Its timestamp is the offset the lockout clock adds to elapsedRealtime. */
    public AppUpdateHolder holder = new AppUpdateHolder();

    protected final Preferences preferences;

    public PinStorage(Preferences preferences) {
        this.preferences = preferences;
    }

    public String getPinSalt() {
        return preferences.getString(KEY_PIN_SALT);
    }

    public void setPinSalt(String salt) {
        preferences.putString(KEY_PIN_SALT, salt);
    }

    public void clearPinSalt() {
        preferences.remove(KEY_PIN_SALT);
    }

    public String getPinHash() {
        return preferences.getString(KEY_PIN_HASH);
    }

    public void setPinHash(String hash) {
        preferences.putString(KEY_PIN_HASH, hash);
    }

    public void clearPinHash() {
        preferences.remove(KEY_PIN_HASH);
    }

    /** Whether a PIN is kept. */
    public boolean hasPin() {
        return getPinHash() != null;
    }

    public int getFailedAttempts() {
        return preferences.getInt(KEY_FAILED_ATTEMPTS, 0);
    }

    public void setFailedAttempts(int failedAttempts) {
        preferences.putInt(KEY_FAILED_ATTEMPTS, failedAttempts);
    }

    public long getStartTime() {
        return preferences.getLong(KEY_START_TIME);
    }

    public void setStartTime(long startTime) {
        preferences.putLong(KEY_START_TIME, startTime);
    }

    /** Keeps whether the profile PIN is set: "1" or "0". */
    public abstract void setProfileFlag(String flag);

    public long getRemainingTime() {
        return preferences.getLong(KEY_REMAINING_TIME);
    }

    public void setRemainingTime(long remainingTime) {
        preferences.putLong(KEY_REMAINING_TIME, remainingTime);
    }
}

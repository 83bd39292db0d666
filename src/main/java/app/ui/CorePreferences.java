package app.ui;

/**
 * The core's local settings (profile id, install referrer, navigation bar state...): one store the
 * features read and write under their own keys.
 */
public class CorePreferences implements StorageService, AccountSettings {
    private static final String KEY_EXISTING_MOENGAGE_USER = "CorePreferences.EXISTING_MOENGAGE_USER";

    public final Preferences preferences;

    /** The same store as {@link #preferences}. */
    public final Preferences store;

    public CorePreferences(Preferences preferences) {
        this.preferences = preferences;
        this.store = preferences;
    }

    /**
     * Whether the marketing SDK has already seen this installation.
     */
    public boolean isExistingMoengageUser() {
        return preferences.getBoolean(KEY_EXISTING_MOENGAGE_USER, false);
    }

    public void setIsExistingMoengageUser(boolean existing) {
        preferences.putBoolean(KEY_EXISTING_MOENGAGE_USER, existing);
    }
}

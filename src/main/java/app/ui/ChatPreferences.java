/*
 * Wraps one PreferenceStore. The key getters hand out the fixed keys of the customer's chat
 * profile, and callers read and write those values through putString and getString. The agent's
 * name and picture, the public key and the install id have their own accessors on fixed keys
 * instead.
 */
package app.ui;

/**
 * The live chat's stored values: the customer's profile as the chat shows it to the agent, the
 * agent's name and picture, and the chat account's keys. Every value is a string in one
 * PreferenceStore; a value never stored reads as an empty string.
 */
public class ChatPreferences {

    /**
     * Each constant is a key in the store, so renaming one leaves any value stored under the old
     * name unread.
     */
    private static final String PREF_ID = "Preferences.PREF_CHAT_ID";
    private static final String PREF_FIRST_NAME = "Preferences.PREF_CHAT_FIRST_NAME";
    private static final String PREF_LAST_NAME = "Preferences.PREF_CHAT_LAST_NAME";
    private static final String PREF_USER_NAME = "Preferences.PREF_CHAT_USER_NAME";
    private static final String PREF_EMAIL = "Preferences.PREF_CHAT_EMAIL";
    private static final String PREF_PHONE = "Preferences.PREF_CHAT_PHONE";
    private static final String PREF_AGENT_NAME = "Preferences.PREF_AGENT_NAME";
    private static final String PREF_AGENT_IMAGE_URL = "Preferences.PREF_AGENT_IMAGE_URL";
    private static final String PREF_PUBLIC_KEY = "Preferences.PREF_PUBLIC_KEY";
    private static final String PREF_APP_INSTALL_ID = "Preferences.PREF_APP_INSTALL_ID";

    /**
     * Public, so callers can also reach the store directly, without going through these keys.
     */
    public final PreferenceStore mPrefs;

    public ChatPreferences(PreferenceStore prefs) {
        this.mPrefs = prefs;
    }

    public String getIdKey() {
        return PREF_ID;
    }

    public String getFirstNameKey() {
        return PREF_FIRST_NAME;
    }

    public String getLastNameKey() {
        return PREF_LAST_NAME;
    }

    public String getUserNameKey() {
        return PREF_USER_NAME;
    }

    public String getEmailKey() {
        return PREF_EMAIL;
    }

    public String getPhoneKey() {
        return PREF_PHONE;
    }

    public void putString(String key, String value) {
        mPrefs.putString(key, value);
    }

    public String getString(String key) {
        // Defaults to the empty string, so a missing value and a stored empty string read alike.
        return mPrefs.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    /**
     * Same key that getAgentName reads, so a value put under this key is what getAgentName
     * returns.
     */
    public String getNickNameKey() {
        return PREF_AGENT_NAME;
    }

    /**
     * Same key that getAgentImageUrl reads.
     */
    public String getAvatarUrlKey() {
        return PREF_AGENT_IMAGE_URL;
    }

    public String getAgentName() {
        return getString(PREF_AGENT_NAME);
    }

    public String getAgentImageUrl() {
        return getString(PREF_AGENT_IMAGE_URL);
    }

    /**
     * Protected, like saveAppInstallId: only this class, its subclasses and the package reach the
     * key and the install id.
     */
    protected String readPublicKey() {
        return getString(PREF_PUBLIC_KEY);
    }

    protected void saveAppInstallId(String appInstallId) {
        putString(PREF_APP_INSTALL_ID, appInstallId);
    }
}

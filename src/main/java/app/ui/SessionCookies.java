package app.ui;

import android.text.TextUtils;

/**
 * The sign-in session cookies the auth backend sets (REMEMBER_ME, KEYCLOAK_SESSION,
 * KEYCLOAK_IDENTITY), kept across app starts. A token refresh sends them back as its Cookie header.
 */
public final class SessionCookies {

    public final Storage storage;

    public SessionCookies(Preferences preferences) {
        this.storage = new Storage(preferences);
    }

    /** The Cookie header of the stored cookies ("name=value; name=value"); "" when none is stored. */
    public String buildMessage() {
        StringBuilder header = new StringBuilder();
        for (String key : Storage.KEYS) {
            String cookie = storage.preferences.getString(key);
            if (!TextUtils.isEmpty(cookie)) {
                if (header.length() != 0) {
                    header.append("; ");
                }
                header.append(cookie);
            }
        }
        return header.toString();
    }

    /** Keeps each cookie whole ("name=value"), one per name. */
    public static final class Storage {
        static final String KEY_REMEMBER_ME = "Cookie.REMEMBER_ME";
        static final String KEY_KEYCLOAK_SESSION = "Cookie.KEYCLOAK_SESSION";
        static final String KEY_KEYCLOAK_IDENTITY = "Cookie.KEYCLOAK_IDENTITY";
        static final String[] KEYS = {KEY_REMEMBER_ME, KEY_KEYCLOAK_SESSION, KEY_KEYCLOAK_IDENTITY};

        final Preferences preferences;

        Storage(Preferences preferences) {
            this.preferences = preferences;
        }

        public void saveRememberMe(String cookie) {
            preferences.putString(KEY_REMEMBER_ME, cookie);
        }

        public void saveKeycloakSession(String cookie) {
            preferences.putString(KEY_KEYCLOAK_SESSION, cookie);
        }

        public void saveKeycloakIdentity(String cookie) {
            preferences.putString(KEY_KEYCLOAK_IDENTITY, cookie);
        }
    }
}

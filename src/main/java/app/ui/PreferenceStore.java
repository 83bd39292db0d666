package app.ui;

import android.content.SharedPreferences;

/**
 * A store of string values kept in one SharedPreferences file.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The value stored under the key, or null when none is.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * The value stored under the key, or defaultValue when none is.
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

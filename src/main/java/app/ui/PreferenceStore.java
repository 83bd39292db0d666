package app.ui;

/**
 * A key-value store of local settings: strings and flags kept under their keys.
 */
public interface PreferenceStore {

    /** The stored string, or null when nothing is stored under the key. */
    String getString(String key);

    /** The stored string, or defaultValue when nothing is stored under the key. */
    String getString(String key, String defaultValue);

    /** Whether anything is stored under the key. */
    boolean contains(String key);

    void putString(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    /** Forgets what is stored under the key. */
    void remove(String key);
}

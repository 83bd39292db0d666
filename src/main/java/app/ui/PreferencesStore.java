/*
 * Reads and writes the API base URL and the file logging switch under fixed keys in Preferences.
 */
package app.ui;

public final class PreferencesStore {

    protected Preferences preferences;

    public PreferencesStore(Preferences p) {
        this.preferences = p;
    }

    public final void setApiBaseUrl(String url) {
        // Stored as written; no format check is made on the URL.
        this.preferences.putString("Preferences.API_BASE_URL", url);
    }

    public final void setFileLoggingEnabled(boolean enabled) {
        this.preferences.putBoolean("Preferences.FILE_LOGGING_ENABLED", enabled);
    }

    public final boolean isFileLoggingEnabled() {
        // Defaults to false when the flag was never written.
        return this.preferences.getBoolean("Preferences.FILE_LOGGING_ENABLED", false);
    }
}

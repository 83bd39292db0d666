/*
 * Exposes PreferencesStore through the ConfigLoader interface, forwarding every call unchanged.
 */
package app.ui;

public final class PreferencesAdapter implements ConfigLoader {

    protected PreferencesStore preferences;

    public PreferencesAdapter(PreferencesStore p) {
        this.preferences = p;
    }

    /**
     * No checks are done here; the store writes the URL as given.
     */
    public final void setApiBaseUrl(String url) {
        this.preferences.setApiBaseUrl(url);
    }

    public final void setFileLoggingEnabled(boolean enabled) {
        this.preferences.setFileLoggingEnabled(enabled);
    }

    /**
     * Reads straight from the store, so the default for an unset value is whatever the store
     * returns.
     */
    public final boolean isFileLoggingEnabled() {
        return this.preferences.isFileLoggingEnabled();
    }
}

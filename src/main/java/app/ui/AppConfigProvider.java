package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;

/**
 * The app-wide local preferences (the "core global preferences"): the plain settings store and the
 * contextual help last loaded from the app configuration, kept so screens can offer help without
 * loading it again.
 */
public class AppConfigProvider {

    private static final String KEY_CONTEXTUAL_HELP = "AppConfigProvider.CONTEXTUAL_HELP";

    private final Preferences preferences;
    private final Gson gson;
    private ContextualHelpResponse contextualHelp;
    private boolean contextualHelpRead;

    public AppConfigProvider(Preferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * Marks the user as one who used the app before ("ReturningUser", which the launcher reads).
     */
    public void setIsReturningUser(boolean returning) {
        preferences.putBoolean("ReturningUser", returning);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * The contextual help last loaded, or null when none is loaded (or the last load failed).
     */
    public synchronized ContextualHelpResponse getContextualHelp() {
        if (!contextualHelpRead) {
            contextualHelpRead = true;
            String json = preferences.getString(KEY_CONTEXTUAL_HELP);
            contextualHelp = json == null || json.isEmpty() ? null : gson.fromJson(json, ContextualHelpResponse.class);
        }
        return contextualHelp;
    }

    /**
     * Keeps the loaded contextual help; null forgets it.
     */
    public synchronized void setContextualHelp(ContextualHelpResponse contextualHelp) {
        this.contextualHelp = contextualHelp;
        this.contextualHelpRead = true;
        preferences.putString(KEY_CONTEXTUAL_HELP, contextualHelp == null ? null : gson.toJson(contextualHelp));
    }

    public ContextualHelpResponse getContextualHelpResponse() {
        return getContextualHelp();
    }
}

package app.ui;

/**
 * The core's local settings (profile id, install referrer, navigation bar state...): one store the
 * features read and write under their own keys.
 */
public class CorePreferences {

    public final Preferences preferences;

    public CorePreferences(Preferences preferences) {
        this.preferences = preferences;
    }
}

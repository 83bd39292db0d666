package app.ui;

/**
 * Gives the local settings store its own injectable type: the onboarding keeps there whether it
 * was completed once.
 */
public class PreferencesHolder {

    public final PreferenceStore store;

    public PreferencesHolder(PreferenceStore store) {
        this.store = store;
    }
}

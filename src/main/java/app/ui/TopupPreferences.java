package app.ui;

/**
 * The top-up's settings kept on the device, in the preference store. The frequent recipients card
 * and its rows are given it; none of them reads a setting from it.
 */
public final class TopupPreferences {
    protected final PreferenceStore preferenceStore;

    public TopupPreferences(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}

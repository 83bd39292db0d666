/*
 * Wraps the PreferenceStore through which AppRatingDisplayManagerImpl reads and writes its counter
 * and flags.
 */
package app.ui;

public final class AppRatingPreferences {
    public final PreferenceStore storage;

    public AppRatingPreferences(PreferenceStore storage) {
        this.storage = storage;
    }
}

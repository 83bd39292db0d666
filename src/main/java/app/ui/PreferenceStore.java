package app.ui;

import android.content.SharedPreferences;

/**
 * The key-value store that the features keep their own small state in (app rating, push tokens,
 * chat): the core {@link Preferences}, plus removing a key.
 */
public class PreferenceStore extends Preferences {

    private final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        this.sharedPreferences = sharedPreferences;
    }

    /** Forgets the value stored under the key. */
    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}

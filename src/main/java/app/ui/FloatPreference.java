/*
 * A Preference that holds a Float under a key, with a default.
 */
package app.ui;

final class FloatPreference extends Preference<Float> {

    FloatPreference(String key, Float defaultValue) {
        super(key, defaultValue);
    }
}

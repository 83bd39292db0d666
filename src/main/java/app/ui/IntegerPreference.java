/*
 * A Preference that holds an Integer under a key, with a default value.
 */
package app.ui;

final class IntegerPreference extends Preference<Integer> {
    IntegerPreference(String key, Integer defaultValue) {
        super(key, defaultValue);
    }
}

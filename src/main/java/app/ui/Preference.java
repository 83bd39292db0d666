package app.ui;

/**
 * A typed local setting: its key and the value it has while nothing is stored.
 */
abstract class Preference<T> {

    protected final String key;
    protected final T defaultValue;

    Preference(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}

package app.ui;

/**
 * A value that may be absent, for streams that cannot carry null.
 */
public final class OptionalValue<T> {

    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }
}

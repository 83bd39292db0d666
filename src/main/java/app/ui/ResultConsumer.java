package app.ui;

/**
 * Callback for a single result whose type implements HasStatus.
 */
public interface ResultConsumer<R extends HasStatus> {
    void accept(R result);
}

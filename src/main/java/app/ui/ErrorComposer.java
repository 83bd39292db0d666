package app.ui;

/**
 * A stream transformer that shows the errors of the stream it is composed onto and lets the user
 * retry.
 */
public interface ErrorComposer<T> extends StateStream<T> {
}

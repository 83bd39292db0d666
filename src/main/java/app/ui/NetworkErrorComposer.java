package app.ui;

/**
 * The error composer that NetworkErrorComposerFactory builds for network streams.
 */
public interface NetworkErrorComposer<T> extends ErrorComposer<T> {
}

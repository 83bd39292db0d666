package app.ui;

/**
 * A view that shows a loading state while its content loads.
 */
public interface LoadableView {
}

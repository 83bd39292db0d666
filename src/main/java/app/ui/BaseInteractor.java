package app.ui;

/**
 * Interactor side of a screen contract: loads and changes the data of the screen for its presenter
 * P. {@link BasePresenter3} attaches itself when it is built with an interactor and calls
 * {@link #init()} when the screen starts loading.
 */
public interface BaseInteractor<P> {

    /** Takes the presenter that receives the results. */
    default void attachPresenter(P presenter) {
    }

    /** Starts loading (subscribes the streams of the screen). */
    void init();

    /** Loads the data again. */
    void refresh();

    /** Loads the data again; forceRefresh skips the cache. */
    default void refresh(boolean forceRefresh) {
        refresh();
    }

    /** Ends every running load. */
    default void destroy() {
    }
}

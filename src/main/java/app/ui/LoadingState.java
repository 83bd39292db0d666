package app.ui;

/**
 * Whether the data of a list screen is still loading or done (loaded or failed).
 */
public enum LoadingState {
    LOADING,
    DONE
}

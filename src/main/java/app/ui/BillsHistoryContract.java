package app.ui;

/**
 * A screen part that takes part in pull-to-refresh: it registers with BillsStatusNotifier while
 * shown, reports whether it is still loading, so the refresh indicator stops once every part is
 * done, and reloads when the customer pulls.
 *
 * The parts name the state getter and the reload differently (getLoadingState, getLoadState or
 * getState; reload, onForceRefresh or refreshForced); each part overrides one of each and the
 * others lead to it. The notifier asks getLoadingState and calls reload.
 */
public interface BillsHistoryContract {

    /**
     * The part is shown: it takes part in pull-to-refresh from now on.
     */
    default void onFragmentShown() {
    }

    /**
     * The part is hidden: it no longer takes part in pull-to-refresh.
     */
    default void onFragmentHidden() {
    }

    default LoadingState getLoadingState() {
        return getLoadState();
    }

    default LoadingState getLoadState() {
        return getState();
    }

    /**
     * A part that reports no state is never loading.
     */
    default LoadingState getState() {
        return LoadingState.DONE;
    }

    /**
     * Loads the part again, skipping caches.
     */
    default void reload() {
        onForceRefresh();
    }

    default void onForceRefresh() {
        refreshForced();
    }

    /**
     * A part that has no reload of its own keeps what it shows.
     */
    default void refreshForced() {
    }

    enum LoadingState {
        LOADING,
        DONE
    }
}

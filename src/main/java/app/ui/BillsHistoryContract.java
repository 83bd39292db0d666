package app.ui;

/**
 * A screen part that takes part in pull-to-refresh: it registers with BillsStatusNotifier and
 * reports whether it is still loading, so the refresh indicator stops once every part is done.
 */
public interface BillsHistoryContract {

    LoadingState getLoadingState();

    enum LoadingState {
        LOADING,
        DONE
    }
}

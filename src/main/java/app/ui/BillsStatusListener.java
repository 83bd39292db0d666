package app.ui;

/**
 * A list that takes part in pull-to-refresh, as BillsHistoryContract, with its own state names.
 */
public interface BillsStatusListener {

    State getLoadingState();

    enum State {
        LOADING,
        DONE
    }
}

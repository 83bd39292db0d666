package app.ui;

/**
 * Holds the customer's billing balance state for the menu and dashboard.
 */
public interface BillingStateStore {

    /**
     * Starts following the billing state (loads it when nothing is held).
     */
    void track();

    /**
     * Drops the held state, so that the balance is loaded again.
     */
    void clear();
}

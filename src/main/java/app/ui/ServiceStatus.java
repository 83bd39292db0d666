package app.ui;

/**
 * The refresh status of one service row of the dashboard: whether its data is being loaded again.
 * The adapters pass it to the row as the value of an ItemUpdate.
 */
public final class ServiceStatus {

    public final boolean refreshing;

    public ServiceStatus(boolean refreshing) {
        this.refreshing = refreshing;
    }
}

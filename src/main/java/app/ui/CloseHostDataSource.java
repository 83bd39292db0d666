package app.ui;

/**
 * The retry of the service screen's data after a network error: loads the service and the profile
 * again through the screen's interactor.
 */
final class CloseHostDataSource implements Runnable {
    private final ManageServiceContracts2.ManageServiceActions interactor;

    public CloseHostDataSource(ManageServiceContracts2.ManageServiceActions interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        this.interactor.refresh();
    }
}

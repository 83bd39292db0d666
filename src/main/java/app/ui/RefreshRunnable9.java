/*
 * Runnable that calls refresh on the captured ManageServiceActions each time it runs, so a refresh
 * can be posted or scheduled.
 */
package app.ui;

final class RefreshRunnable9 implements Runnable {

    private final ManageServiceContracts2.ManageServiceActions refreshable;

    public RefreshRunnable9(ManageServiceContracts2.ManageServiceActions manageServiceActions) {
        this.refreshable = manageServiceActions;
    }

    @Override
    public final void run() {
        this.refreshable.refresh();
    }
}

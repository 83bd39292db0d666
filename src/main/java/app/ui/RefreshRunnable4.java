/*
 * Retry hook passed to the network error composer; each run calls the interactor's refresh.
 */
package app.ui;

final class RefreshRunnable4 implements Runnable {
    private final JuvoContract.JuvoInteractor interactor;

    public RefreshRunnable4(JuvoContract.JuvoInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        this.interactor.refresh();
    }
}

/*
 * Runnable that calls refresh on the view it was built with, so a refresh can be handed to
 * anything that takes a Runnable.
 */
package app.ui;

final class RefreshRunnable10 implements Runnable {
    private final ServiceContract.RefreshableView refreshable;

    public RefreshRunnable10(ServiceContract.RefreshableView refreshableView) {
        this.refreshable = refreshableView;
    }

    @Override
    public final void run() {
        this.refreshable.refresh();
    }
}

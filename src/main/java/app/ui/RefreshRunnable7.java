/*
 * Adapts the interactor's refresh to a Runnable, so code that accepts only a Runnable can request
 * the data again.
 */
package app.ui;

import app.ui.AddonsContract.AddonsInteractorContract;

final class RefreshRunnable7 implements Runnable {

    private final AddonsInteractorContract interactor;

    public RefreshRunnable7(final AddonsInteractorContract interactor) {
        this.interactor = interactor;
    }

    @Override
    public void run() {
        this.interactor.refresh();
    }
}

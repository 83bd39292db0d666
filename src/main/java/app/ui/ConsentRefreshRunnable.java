/*
 * Runnable that asks the consent list interactor to refresh. The presenter passes it to the
 * network error transformer factory.
 */
package app.ui;

import app.ui.ConsentListContract.ConsentListInteractor;

final class ConsentRefreshRunnable implements Runnable {
    private final ConsentListInteractor interactor;

    public ConsentRefreshRunnable(ConsentListInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        this.interactor.refresh();
    }
}

/*
 * Runnable that calls the presenter's initialize each time it runs, so initialization can be
 * posted or scheduled.
 */
package app.ui;

final class PresenterRefreshRunnable implements Runnable {

    private final ManageServicePresenter2 presenter;

    public PresenterRefreshRunnable(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void run() {
        this.presenter.initialize();
    }
}

/*
 * Runnable that asks the accounts presenter's interactor to refresh each time it runs.
 */
package app.ui;

final class RefreshRunnable2 implements Runnable {
    private final BillingAccountsPresenter owner;

    public RefreshRunnable2(final BillingAccountsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.mInteractor.refresh();
    }
}

/*
 * Runnable that asks the captured CallListPresenterImpl to fetch billing cycles when run;
 * CallListPresenterImpl.requestBillingCycles hands one to
 * NetworkErrorComposerFactory.createStream.
 */
package app.ui;

final class BillingCyclesFetcher implements Runnable {
    private final CallListPresenterImpl presenter;

    public BillingCyclesFetcher(CallListPresenterImpl callListPresenterImpl) {
        this.presenter = callListPresenterImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.presenter.fetchBillingCycles();
    }
}

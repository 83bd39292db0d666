package app.ui;

final class RefreshRunnable implements Runnable {
    private final AmountDueContract.AmountDueInteractorContract interactor;

    public RefreshRunnable(AmountDueContract.AmountDueInteractorContract amountDueInteractorContract) {
        this.interactor = amountDueInteractorContract;
    }

    @Override
    public final void run() {
        // Runs on whichever thread calls run(), with no thread switch of its own.
        this.interactor.refresh();
    }
}

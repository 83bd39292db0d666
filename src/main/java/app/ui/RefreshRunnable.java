package app.ui;

/**
 * Retry action for the error composer: it reruns the interactor's refresh. Built with the top-up
 * detail presenter instead, each run triggers that presenter's step.
 */
final class RefreshRunnable implements Runnable {
    private final AmountDueContract.AmountDueInteractorContract interactor;

    private final PaymentMethodsContract.PresenterBinding binding;

    private final TopUpDetailPresenter presenter;

    public RefreshRunnable(AmountDueContract.AmountDueInteractorContract amountDueInteractorContract) {
        this.interactor = amountDueInteractorContract;
        this.binding = null;
        this.presenter = null;
    }

    public RefreshRunnable(PaymentMethodsContract.PresenterBinding interactor) {
        this.interactor = null;
        this.binding = interactor;
        this.presenter = null;
    }

    public RefreshRunnable(TopUpDetailPresenter presenter) {
        this.interactor = null;
        this.binding = null;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.binding != null) {
            this.binding.refresh();
            return;
        }
        if (this.presenter != null) {
            this.presenter.refresh();
            return;
        }
        // Runs on whichever thread calls run(), with no thread switch of its own.
        this.interactor.refresh();
    }
}

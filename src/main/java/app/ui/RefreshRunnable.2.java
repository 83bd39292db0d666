package app.ui;

/**
 * Retry action for the error composer: it reruns the interactor's refresh.
 */
final class RefreshRunnable implements Runnable {
    private final PaymentMethodsContract.PresenterBinding interactor;

    public RefreshRunnable(PaymentMethodsContract.PresenterBinding interactor) {
        this.interactor = interactor;
    }

    @Override
    public void run() {
        this.interactor.refresh();
    }
}

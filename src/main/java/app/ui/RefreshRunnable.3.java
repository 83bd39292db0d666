package app.ui;

/**
 * Each run triggers the detail presenter's step.
 */
final class RefreshRunnable implements Runnable {
    private final TopUpDetailPresenter presenter;

    public RefreshRunnable(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$7100(this.presenter);
    }
}

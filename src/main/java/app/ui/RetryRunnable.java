/*
 * Runnable that calls TopUpDetailPresenter.access$7300 on its captured presenter each time it
 * runs.
 */
package app.ui;

final class RetryRunnable implements Runnable {
    private final TopUpDetailPresenter presenter;

    public RetryRunnable(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$7300(this.presenter);
    }
}

/*
 * Runnable that calls TopUpDetailPresenter.access$8900 on its captured presenter each time it
 * runs.
 */
package app.ui;

final class ReloadRunnable implements Runnable {
    private final TopUpDetailPresenter presenter;

    public ReloadRunnable(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$8900(this.presenter);
    }
}

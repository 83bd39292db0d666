/*
 * Runnable that calls TopUpDetailPresenter.access$7500 on its captured presenter each time it
 * runs.
 */
package app.ui;

final class LoadRunnable implements Runnable {
    private final TopUpDetailPresenter presenter;

    public LoadRunnable(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$7500(this.presenter);
    }
}

/*
 * Runnable that calls TopUpDetailPresenter.access$7000 on its captured presenter each time it
 * runs.
 */
package app.ui;

final class ClearStateRunnable implements Runnable {
    private final TopUpDetailPresenter presenter;

    public ClearStateRunnable(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$7000(this.presenter);
    }
}

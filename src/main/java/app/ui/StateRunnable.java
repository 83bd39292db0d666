/*
 * Runnable that calls TopUpDetailPresenter.access$6900 on its captured presenter each time it
 * runs.
 */
package app.ui;

final class StateRunnable implements Runnable {
    private final TopUpDetailPresenter presenter;

    public StateRunnable(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$6900(this.presenter);
    }
}

/*
 * Runnable that, when run, calls onHostResetDone on the presenter captured at construction.
 */
package app.ui;

final class DelegatingRunnable2 implements Runnable {

    private final ServicesBasePresenter presenter;

    public DelegatingRunnable2(ServicesBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.onHostResetDone();
    }
}

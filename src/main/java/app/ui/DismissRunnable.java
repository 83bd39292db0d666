/*
 * Runnable that, when run, calls the static DismissablePresenter.handleDismiss with the presenter
 * captured at construction.
 */
package app.ui;

final class DismissRunnable implements Runnable {
    private final DismissablePresenter presenter;

    public DismissRunnable(DismissablePresenter dismissablePresenter) {
        this.presenter = dismissablePresenter;
    }

    @Override
    public final void run() {
        DismissablePresenter.handleDismiss(this.presenter);
    }
}

/*
 * Dismiss callback that forwards each progress dialog dismissal to the presenter's
 * onProgressDismissed.
 */
package app.ui;

final class ProgressDismissListener implements PaymentProgressDialog.Callbacks.DismissListener {
    private final TopUpDetailPresenter presenter;

    public ProgressDismissListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss() {
        this.presenter.onProgressDismissed();
    }
}

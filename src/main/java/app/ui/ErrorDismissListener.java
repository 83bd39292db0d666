/*
 * Visibility listener that calls onErrorDismissed on the presenter for any change, ignoring
 * whether the view became visible or hidden.
 */
package app.ui;

final class ErrorDismissListener implements PaymentOptionsView.Listeners.VisibilityListener {
    private final TopUpDetailPresenter presenter;

    public ErrorDismissListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        this.presenter.onErrorDismissed();
    }
}

/*
 * Visibility listener that forwards the new visibility flag unchanged to the presenter's
 * onSelectionVisibilityChanged, for both true and false.
 */
package app.ui;

final class PaymentSelectionListener implements PaymentOptionsView.Listeners.VisibilityListener {
    private final TopUpDetailPresenter presenter;

    public PaymentSelectionListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        this.presenter.onSelectionVisibilityChanged(z);
    }
}

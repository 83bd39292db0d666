/*
 * Listener that copies each continue-loading change straight onto the detail view's
 * setContinueLoading, with no presenter involved.
 */
package app.ui;

final class PaymentSwitchChangeListener implements PaymentSwitch.ContinueLoadingListener {
    private final TopUpContract.TopUpDetailView view;

    public PaymentSwitchChangeListener(TopUpContract.TopUpDetailView view) {
        this.view = view;
    }

    @Override
    public final void onContinueLoadingChanged(boolean z) {
        this.view.setContinueLoading(z);
    }
}

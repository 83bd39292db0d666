/*
 * Listener that copies each continue-enabled change directly onto the detail view's
 * setContinueEnabled, with no presenter involved.
 */
package app.ui;

final class PaymentSwitchListener implements PaymentSwitch.ContinueEnabledListener {
    private final TopUpContract.TopUpDetailView view;

    public PaymentSwitchListener(TopUpContract.TopUpDetailView view) {
        this.view = view;
    }

    @Override
    public final void onContinueEnabledChanged(boolean z) {
        this.view.setContinueEnabled(z);
    }
}

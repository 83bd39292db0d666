/*
 * Listener that forwards each continue-loading flag with the presenter to
 * TopUpDetailPresenter.access$7900 instead of updating the view directly.
 */
package app.ui;

final class PaymentSwitchCheckListener implements PaymentSwitch.ContinueLoadingListener {
    private final TopUpDetailPresenter presenter;

    public PaymentSwitchCheckListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onContinueLoadingChanged(boolean z) {
        TopUpDetailPresenter.access$7900(this.presenter, z);
    }
}

/*
 * Auto-select listener that calls onPaymentToggled on the presenter only when the flag is true;
 * false changes do nothing.
 */
package app.ui;

final class PaymentToggleListener implements PaymentSwitch.AutoSelectListener {
    private final TopUpDetailPresenter presenter;

    public PaymentToggleListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAutoSelectChanged(boolean z) {
        BasePaymentPresenter basePresenter = this.presenter;
        if (z) {
            basePresenter.onPaymentToggled();
        }
    }
}

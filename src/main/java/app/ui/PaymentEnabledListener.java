/*
 * Auto-select listener that calls onPaymentEnabled on the presenter only when the flag turns true;
 * a false value is ignored.
 */
package app.ui;

final class PaymentEnabledListener implements PaymentSwitch.AutoSelectListener {
    private final TopUpDetailPresenter presenter;

    public PaymentEnabledListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAutoSelectChanged(boolean z) {
        BasePaymentPresenter basePresenter = this.presenter;
        if (z) {
            basePresenter.onPaymentEnabled();
        }
    }
}

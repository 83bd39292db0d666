/*
 * Auto-select listener that boxes every flag, true or false, and passes it to the presenter's
 * onAutoSelectToggled.
 */
package app.ui;

final class PaymentToggleChangeListener implements PaymentSwitch.AutoSelectListener {
    private final TopUpDetailPresenter presenter;

    public PaymentToggleChangeListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAutoSelectChanged(boolean z) {
        this.presenter.onAutoSelectToggled(Boolean.valueOf(z));
    }
}

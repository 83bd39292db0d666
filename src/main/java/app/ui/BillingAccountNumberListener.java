/*
 * Relays each value-change flag from the billing account number view to the identification
 * presenter's view, using it unchanged as setLoading's argument.
 */
package app.ui;

final class BillingAccountNumberListener implements FormFactory.TextWatcherListener {
    private final BillingIdentificationPresenter presenter;

    public BillingAccountNumberListener(BillingIdentificationPresenter billingIdentificationPresenter) {
        this.presenter = billingIdentificationPresenter;
    }

    @Override
    public final void onValueChanged(boolean loading) {
        this.presenter.mView.setLoading(loading);
    }
}

/*
 * Subscriber for the selected-account stream in refresh: each emitted account id, cast to String,
 * goes with the force flag fixed at construction to BillingAccountListPresenter.onAccountSelected.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class BillingAccountNameConsumer implements Consumer {
    private final boolean force;
    private final BillingAccountListPresenter presenter;

    public BillingAccountNameConsumer(BillingAccountListPresenter billingAccountListPresenter, boolean forceRefresh) {
        this.presenter = billingAccountListPresenter;
        this.force = forceRefresh;
    }

    @Override
    public final void accept(Object obj) {
        BillingAccountListPresenter.onAccountSelected(this.presenter, this.force, (String) obj);
    }
}

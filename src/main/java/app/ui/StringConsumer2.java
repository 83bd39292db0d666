/*
 * Receives each selected account id from the subscription made in init and calls loadBills with
 * it, cast to String.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class StringConsumer2 implements Consumer {
    private final BillingAccountListPresenter presenter;

    public StringConsumer2(BillingAccountListPresenter billingAccountListPresenter) {
        this.presenter = billingAccountListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.loadBills((String) obj);
    }
}
